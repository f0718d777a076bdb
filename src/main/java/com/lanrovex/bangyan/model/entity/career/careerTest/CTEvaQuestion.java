/*
 * Describes one test question, with its options in answerList. Only status can be changed, so the
 * page marks a question by setting it while the other fields stay as received.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * A test question; status "1" marks it chosen on the page, left/right label a star scale.
 */
public class CTEvaQuestion extends BaseEntity {
    private String questionId;
    private String number;
    private String question;
    private String status;
    /**
     * left and right are only the two end labels of the star scale; the grade itself is stored in
     * the uploaded CTQuestion, not here.
     */
    private String left;
    private String right;
    /**
     * This list has no initializer, unlike the upload-side lists, so it is null if never filled.
     */
    private List<CTEvaAnswerData> answerList;

    public String getQuestionId() {
        return questionId;
    }

    public String getNumber() {
        return number;
    }

    public String getQuestion() {
        return question;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeft() {
        return left;
    }

    public String getRight() {
        return right;
    }

    public List<CTEvaAnswerData> getAnswerList() {
        return answerList;
    }
}
