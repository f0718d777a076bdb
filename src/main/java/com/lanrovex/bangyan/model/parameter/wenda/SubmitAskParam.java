/*
 * Holds a teacher id, a title, a description and an array of picture files; @SerializedName fixes
 * each field's JSON key.
 */
package com.lanrovex.bangyan.model.parameter.wenda;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class SubmitAskParam {
    @SerializedName("teacherId")
    private String teacherId;
    @SerializedName("qTitle")
    private String qTitle;
    @SerializedName("desc")
    private String desc;
    @SerializedName("pics")
    private File[] pics;

    /**
     * Stores each argument as given with no checks, so nulls pass through, and it keeps the
     * caller's pics array reference rather than a copy.
     */
    public SubmitAskParam(String teacherId, String qTitle, String desc, File[] pics) {
        this.teacherId = teacherId;
        this.qTitle = qTitle;
        this.desc = desc;
        this.pics = pics;
    }
}
