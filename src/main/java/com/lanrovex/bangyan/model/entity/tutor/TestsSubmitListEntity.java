/*
 * Builds the payload of answers for the ability test. The outer class only groups nested beans
 * that have setters and no getters: one ListBean per series holds its QuestionListBeans, and each
 * QuestionListBean holds its AnswerListBeans. TestsAnswerSubParam sends the ListBeans under
 * "list". These fields have no @SerializedName, so Gson uses the field names as the JSON keys, and
 * renaming a field changes what is sent.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import java.util.List;

/**
 * The answers of the ability test as submitted, one ListBean a series.
 */
public class TestsSubmitListEntity {

    /**
     * A series with its answered questions.
     */
    public static class ListBean {
        private List<QuestionListBean> questionList;
        private String series;

        /**
         * The list is stored by reference, so anything added to it later is still sent.
         */
        public void setQuestionList(List<QuestionListBean> questionList) {
            this.questionList = questionList;
        }

        public void setSeries(String series) {
            this.series = series;
        }

        /**
         * An answered question.
         */
        public static class QuestionListBean {
            private List<AnswerListBean> answerList;
            private String questionId;

            public void setAnswerList(List<AnswerListBean> answerList) {
                this.answerList = answerList;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            /**
             * An answer with its grade.
             */
            public static class AnswerListBean {
                private String answerId;
                /**
                 * jgrade is sent as the exact text that was set, and nothing here checks it.
                 */
                private String jgrade;

                public void setAnswerId(String answerId) {
                    this.answerId = answerId;
                }

                public void setJgrade(String jgrade) {
                    this.jgrade = jgrade;
                }
            }
        }
    }
}
