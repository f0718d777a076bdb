/*
 * Builds the upload form of one answered question. The caller sets the id and number, then either
 * sets a grade or adds CTAnswer items to answerList.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A submitted answer to a question: the chosen options, or the star grade.
 */
public class CTQuestion extends BaseEntity {
    private String questionId;
    private String number;
    private String grade;
    /**
     * Starts as an empty list, so callers can add through getAnswerList without creating one; a
     * star question can leave it empty and set grade instead.
     */
    private List<CTAnswer> answerList = new ArrayList<>();

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public List<CTAnswer> getAnswerList() {
        return answerList;
    }
}
