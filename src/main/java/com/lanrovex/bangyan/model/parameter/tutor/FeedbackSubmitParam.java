/*
 * Feedback submission body whose six fields are all strings, including type and value, so any
 * numeric code must be turned into text before it is passed in.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class FeedbackSubmitParam {
    @SerializedName("type")
    String type;
    @SerializedName("phone")
    String phone;
    @SerializedName("courseId")
    String courseId;
    @SerializedName("content")
    String content;
    @SerializedName("dictionaryId")
    String dictionaryId;
    @SerializedName("value")
    String value;


    /**
     * The arguments are assigned in the same order as the fields are declared.
     */
    public FeedbackSubmitParam(String type, String phone, String courseId, String content, String dictionaryId, String value) {
        this.type = type;
        this.phone = phone;
        this.courseId = courseId;
        this.content = content;
        this.dictionaryId = dictionaryId;
        this.value = value;
    }
}
