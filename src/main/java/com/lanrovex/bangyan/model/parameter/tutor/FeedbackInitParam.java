/*
 * Request body carrying one course id, serialized under the JSON key courseId.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class FeedbackInitParam {
    @SerializedName("courseId")
    private String courseId;

    public FeedbackInitParam(String courseId) {
        this.courseId = courseId;
    }
}
