/*
 * Wraps one chosen answer id for upload; it has a setter and no getter, so the shown code only
 * writes it.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A chosen option of a submitted answer.
 */
public class CTAnswer extends BaseEntity {
    private String answerId;

    public void setAnswerId(String answerId) {
        this.answerId = answerId;
    }
}
