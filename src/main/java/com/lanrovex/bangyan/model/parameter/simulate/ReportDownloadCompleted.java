/*
 * Request body carrying one download id, which Gson serializes under the JSON key downloadId.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class ReportDownloadCompleted {
    @SerializedName("downloadId")
    private String downloadId;

    public ReportDownloadCompleted(String downloadId) {
        this.downloadId = downloadId;
    }
}
