/*
 * Gathers a reply to a comment: the same type, content, memberId and businessId fields as a new
 * comment, plus the commentId being answered.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class replyCommentParam {
    @SerializedName("type")
    int type;
    @SerializedName("content")
    String content;
    @SerializedName("memberId")
    String memberId;
    @SerializedName("businessId")
    String businessId;
    @SerializedName("commentId")
    String commentId;

    /**
     * The target comment id is the last argument, after the four arguments shared with
     * LessonSubmitCommentsParam.
     */
    public replyCommentParam(int type, String content, String memberId, String businessId, String commentId) {
        this.type = type;
        this.content = content;
        this.memberId = memberId;
        this.businessId = businessId;
        this.commentId = commentId;
    }
}
