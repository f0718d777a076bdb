/*
 * Gathers a new comment for Gson: its type, text, the author's member id and the business id it
 * belongs to.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class LessonSubmitCommentsParam {
    @SerializedName("type")
    int type;
    @SerializedName("content")
    String content;
    @SerializedName("memberId")
    String memberId;
    @SerializedName("businessId")
    String businessId;

    /**
     * Content is stored as given, with no length or empty check.
     */
    public LessonSubmitCommentsParam(int type, String content, String memberId, String businessId) {
        this.type = type;
        this.content = content;
        this.memberId = memberId;
        this.businessId = businessId;
    }
}
