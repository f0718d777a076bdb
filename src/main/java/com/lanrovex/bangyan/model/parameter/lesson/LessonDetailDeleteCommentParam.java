/*
 * Names the comment to delete by id and an integer type, serialized as commentId and type.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class LessonDetailDeleteCommentParam {
    @SerializedName("commentId")
    String commentId;
    @SerializedName("type")
    int type;

    public LessonDetailDeleteCommentParam(String commentId, int type) {
        this.commentId = commentId;
        this.type = type;
    }
}
