/*
 * One page of bought evaluations, nested as the reply, then AssessList (hasMore plus the items),
 * then BoughtLessonItem; everything is read-only.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Evaluations the user has bought, one page.
 */
public class MiBoughtEvaluationEntity extends BaseEntity {
    private AssessList assessList;

    public AssessList getAssessList() {
        return assessList;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class AssessList {
        private boolean hasMore;
        /**
         * The item type is this file's own BoughtLessonItem, not the class of the same name in
         * MiBoughtLessonEntity; the two have different fields.
         */
        private List<BoughtLessonItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<BoughtLessonItem> getList() {
            return list;
        }
    }

    /**
     * A bought evaluation.
     */
    public static class BoughtLessonItem {
        /**
         * Keyed by evaluationId, and the name sits in title.
         */
        private String evaluationId;
        private String cover;
        private String title;
        private String content;
        private String buyTime;
        /**
         * price is text, kept as received.
         */
        private String price;

        public String getEvaluationId() {
            return evaluationId;
        }

        public String getCover() {
            return cover;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getPrice() {
            return price;
        }
    }
}
