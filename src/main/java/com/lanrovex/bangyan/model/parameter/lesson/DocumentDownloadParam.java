/*
 * Pairs a course id with an email address, serialized as courseId and email, for a document
 * download request.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class DocumentDownloadParam {
    @SerializedName("courseId")
    String courseId;
    @SerializedName("email")
    String email;

    public DocumentDownloadParam(String courseId, String email) {
        this.courseId = courseId;
        this.email = email;
    }
}
