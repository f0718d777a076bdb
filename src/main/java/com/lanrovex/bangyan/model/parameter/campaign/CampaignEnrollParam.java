/*
 * Gathers one campaign sign-up for Gson: campaign id, member name, school, class, head count and
 * total cost, all as strings.
 */
package com.lanrovex.bangyan.model.parameter.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignEnrollParam {
    @SerializedName("activityId")
    private String mId;
    @SerializedName("memberName")
    private String mName;
    @SerializedName("school")
    private String mSchool;
    /**
     * The grade argument is sent under the JSON key "class1".
     */
    @SerializedName("class1")
    private String mGrade;
    @SerializedName("num")
    private String mPersons;
    @SerializedName("cost")
    private String mTotalCost;

    /**
     * Count and cost arrive as text and are stored without parsing, so the caller must supply them
     * already formatted.
     */
    public CampaignEnrollParam(String id, String name, String school, String grade, String personNum, String total) {
        mId = id;
        mName = name;
        mSchool = school;
        mGrade = grade;
        mPersons = personNum;
        mTotalCost = total;
    }
}
