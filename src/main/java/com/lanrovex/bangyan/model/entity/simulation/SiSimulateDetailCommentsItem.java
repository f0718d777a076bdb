/*
 * Holds one comment on a mock exam. It carries the commenter's name, photo, time and text, plus
 * the reply fields and ids that the screen uses to show a reply and to offer deletion.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * One comment with the tutor's reply, if any; isDel "1" means the user may delete it.
 */
public class SiSimulateDetailCommentsItem extends BaseEntity {
    private String nickName;
    private String commentTime;
    private String content;
    private String photo;
    /**
     * replyContent, replyName and replyId stay null unless filled, so a null check on them tells
     * whether a reply exists.
     */
    private String replyContent;
    private String replyName;
    private String replyId;
    /**
     * isDel is text, so test it with "1".equals(getIsDel()). A null value then means the comment
     * cannot be deleted.
     */
    private String isDel;
    private String commentId;
    /**
     * memberId identifies the commenter, and is kept apart from replyId and commentId.
     */
    private String memberId;

    public String getNickName() {
        return nickName;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getContent() {
        return content;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getIsDel() {
        return isDel;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getMemberId() {
        return memberId;
    }
}
