/*
 * Holds a comment thread: a discussion count, plus reply and delete states, all kept as strings.
 * It also holds a Discuss section with a comment list and a hasMore flag. The fields are
 * protected, so subclasses such as LessonDetailSubmitComEntity can read them directly.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class SiSimulateDetailConmmentsEntity extends BaseEntity{

    /**
     * The count is kept as a String, with no parsing or validation here.
     */
    protected String discussNum;
    protected String replyState;
    protected String deleteState;
    protected Discuss discuss;

    public String getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(String discussNum) {
        this.discussNum = discussNum;
    }

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(String deleteState) {
        this.deleteState = deleteState;
    }

    public Discuss getDiscuss() {
        return discuss;
    }

    public void setDiscuss(Discuss discuss) {
        this.discuss = discuss;
    }

    /**
     * Non-static, so each Discuss needs an enclosing instance of this class or of a subclass.
     */
    public class Discuss {
        private List<SiSimulateDetailCommentsItem> list;
        private boolean hasMore;

        public List<SiSimulateDetailCommentsItem> getList() {
            return list;
        }

        public void setList(List<SiSimulateDetailCommentsItem> list) {
            this.list = list;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

    }
}
