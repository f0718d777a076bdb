/*
 * Wraps one page of the evaluations that are free for VIP users. The top object holds an
 * Evaluations page, and that page holds the items together with a hasMore flag. A pager reads
 * hasMore to decide whether to ask for the next page.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Evaluations free for VIP users, one page.
 */
public class MiVipEvaluationEntity extends BaseEntity {
    /**
     * Java leaves this null unless it is filled, so check it before calling getList.
     */
    private Evaluations evaluations;

    public Evaluations getEvaluations() {
        return evaluations;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class Evaluations {
        /**
         * A boolean defaults to false, so if the flag is missing, paging stops after this page.
         */
        private boolean hasMore;
        private List<BoughtLessonItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<BoughtLessonItem> getList() {
            return list;
        }
    }

    /**
     * An evaluation.
     */
    public static class BoughtLessonItem {
        private String evaluationId;
        private String cover;
        private String title;
        private String content;
        /**
         * num and price are text, so any arithmetic on them needs parsing first.
         */
        private String num;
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

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }
    }
}
