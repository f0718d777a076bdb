/*
 * Sends a play time for a course in an album; the time is a string passed through unchanged, in
 * whatever unit the caller uses.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class playUploadTime {
    @SerializedName("courseId")
    String courseId;
    @SerializedName("albumId")
    String albumId;
    @SerializedName("playTime")
    String playTime;

    public playUploadTime(String courseId, String albumId, String playTime) {
        this.courseId = courseId;
        this.albumId = albumId;
        this.playTime = playTime;
    }
}
