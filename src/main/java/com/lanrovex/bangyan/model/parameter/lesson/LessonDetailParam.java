/*
 * Names a course within an album, serialized as albumId and courseId.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class LessonDetailParam {

    @SerializedName("albumId")
    String albumId;
    @SerializedName("courseId")
    String courseId;


    public LessonDetailParam(String albumId, String courseId) {
        this.albumId = albumId;
        this.courseId = courseId;
    }
}
