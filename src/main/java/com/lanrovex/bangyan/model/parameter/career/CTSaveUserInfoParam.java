/*
 * Carries a career profile's personal details for Gson, all kept as strings in package-private
 * fields.
 */
package com.lanrovex.bangyan.model.parameter.career;

import com.google.gson.annotations.SerializedName;

/**
 * 生涯档案用户个人信息
 */

public class CTSaveUserInfoParam {

    @SerializedName("grade")
    String grade;
    @SerializedName("isOneChild")
    String isOneChild;
    @SerializedName("sex")
    String sex;
    @SerializedName("birthday")
    String birthday;
    @SerializedName("evaluationId")
    String evaluationId;

    /**
     * Argument order differs from field order: evaluationId comes first, then grade, birthday, sex
     * and isOneChild; swapped strings still compile.
     */
    public CTSaveUserInfoParam( String evaluationId, String grade,String birthday,String sex, String  isOneChild) {
        this.grade = grade;
        this.isOneChild = isOneChild;
        this.sex = sex;
        this.birthday = birthday;
        this.evaluationId = evaluationId;
    }

}
