/*
 * Wraps a single evaluationInfoId string in a BaseEntity subclass, read and written only through
 * its getter and setter, and null until set.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class TestsSaveMeberResultEntity extends BaseEntity {
    private String evaluationInfoId;

    public String getEvaluationInfoId() {
        return evaluationInfoId;
    }

    public void setEvaluationInfoId(String evaluationInfoId) {
        this.evaluationInfoId = evaluationInfoId;
    }
}
