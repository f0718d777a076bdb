/*
 * Request body for binding a student. The constructor sets every field once, and there are no
 * getters or setters, so the object is built whole and only read when it is serialized.
 */
package com.lanrovex.bangyan.model.parameter.mind;

import com.google.gson.annotations.SerializedName;

/**
 * Binds a student to the user: phone, SMS code, student number and role.
 */
public class MindBindStudentParameter {
    @SerializedName("appMobile")
    private String appMobile;
    @SerializedName("vCode")
    private String vCode;
    @SerializedName("studentNum")
    private String studentNum;
    /**
     * role is an Integer, so it may be null. Gson by default leaves null fields out of the JSON.
     */
    @SerializedName("role")
    private Integer role;

    public MindBindStudentParameter(String appMobile, String vCode, String studentNum, Integer role) {
        this.appMobile = appMobile;
        this.vCode = vCode;
        this.studentNum = studentNum;
        this.role = role;
    }
}
