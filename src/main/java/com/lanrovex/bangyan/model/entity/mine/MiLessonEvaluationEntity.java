/*
 * One page of taken evaluations, nested as the reply, then QaList with hasMore, then
 * EvaluationItem entries. The items are read-only except for the selected flag.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Evaluations the user has taken, one page.
 */
public class MiLessonEvaluationEntity extends BaseEntity {
    private QaList qaList;

    public QaList getQaList() {
        return qaList;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class QaList {
        /**
         * Defaults to false when absent.
         */
        private boolean hasMore;
        private List<EvaluationItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<EvaluationItem> getList() {
            return list;
        }
    }

    /**
     * A taken evaluation; selected is kept on the client for deleting.
     */
    public static class EvaluationItem {
        private String resultId;
        /**
         * coverList is a single string; none of these getters split it.
         */
        private String coverList;
        private String title;
        private String content;
        private String createTime;
        /**
         * Starts false, and setSelected is the only way to change it, so the selection exists only
         * on this object.
         */
        private boolean selected;

        public String getResultId() {
            return resultId;
        }

        public String getCoverList() {
            return coverList;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
