/*
 * Pairs a course id with an integer type, serialized as courseId and type.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class courseCollectionParam {
    @SerializedName("courseId")
    String courseId;
    @SerializedName("type")
    int type;

    public courseCollectionParam(String courseId, int type) {
        this.courseId = courseId;
        this.type = type;
    }
}
