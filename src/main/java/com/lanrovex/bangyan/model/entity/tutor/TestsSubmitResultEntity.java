/*
 * Holds the reply to a submitted ability test, which carries only the id of the result.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Reply of submitting the ability test: the result id.
 */
public class TestsSubmitResultEntity extends BaseEntity {
    private String resultId;

    public String getResultId() {
        return resultId;
    }
}
