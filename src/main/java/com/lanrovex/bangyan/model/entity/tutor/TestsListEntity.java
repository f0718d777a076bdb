/*
 * Holds the ability test's questions grouped by series. Each ListBean holds one series label and
 * its questions, and each question carries a number, its text, an id and a score.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Questions of the ability test, by series.
 */
public class TestsListEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * A series (page) of questions.
     */
    public static class ListBean {
        private String series;
        private List<QuestionListBean> questionList;

        public String getSeries() {
            return series;
        }

        public List<QuestionListBean> getQuestionList() {
            return questionList;
        }
    }

    /**
     * A question.
     */
    public static class QuestionListBean {
        /**
         * number is the question's display number as text, and it is kept apart from questionId.
         */
        private String number;
        private String question;
        private String questionId;
        /**
         * score is a double, unlike the string fields beside it. A missing score reads as 0.0.
         */
        private double score;

        public String getNumber() {
            return number;
        }

        public String getQuestion() {
            return question;
        }

        public String getQuestionId() {
            return questionId;
        }

        public double getScore() {
            return score;
        }
    }
}
