/*
 * Describes one answer option of a test question. Every field is read-only except status, which
 * the page changes to record the user's choice.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * An answer option of a question; status "1" marks it chosen.
 */
public class CTEvaAnswerData extends BaseEntity {
    /**
     * This is the only writable field, so the selection state lives on this object; by the class
     * comment's rule, any value other than "1" is unchosen.
     */
    private String status;
    private String answerId;
    /**
     * chars and numbers are both strings; none of these getters parse or check them.
     */
    private String chars;
    private String numbers;
    private String answer;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getChars() {
        return chars;
    }

    public String getNumbers() {
        return numbers;
    }

    public String getAnswer() {
        return answer;
    }
}
