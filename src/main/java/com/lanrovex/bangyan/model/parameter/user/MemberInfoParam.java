/*
 * Holds member details (grade, only-child flag, sex and birthday) plus an evaluation id, all
 * written by Gson under matching keys.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class MemberInfoParam {

    @SerializedName("grade") String grade;
    /**
     * This is an int flag, not a boolean, so Gson writes a number rather than true or false.
     */
    @SerializedName("isOneChild") int isOneChild;
    @SerializedName("sex") int sex;
    @SerializedName("birthday") String birthday;
    @SerializedName("evaluationId") String evaluationId;

    public MemberInfoParam(String grade, int isOneChild, int sex, String birthday, String evaluationId) {
        this.grade = grade;
        this.isOneChild = isOneChild;
        this.sex = sex;
        this.birthday = birthday;
        this.evaluationId = evaluationId;
    }
}
