/*
 * Request body reporting a download's state from its id, an integer type code, a course id and a
 * size value.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class ReportDownloadStateParam {
    @SerializedName("downloadId")
    String downloadId;
    @SerializedName("type")
    int type;
    @SerializedName("courseId")
    String courseId;
    /**
     * The size is held and sent as a string under the lowercase key cursize, not as a number.
     */
    @SerializedName("cursize")
    String cursize;

    public ReportDownloadStateParam(String downloadId, int type, String courseId, String cursize) {
        this.downloadId = downloadId;
        this.type = type;
        this.courseId = courseId;
        this.cursize = cursize;
    }
}
