/*
 * Wraps one page of MindBindEvaluation items in the field evaluations, returned as is.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

public class MindBindEvaluations {
    private BasePageEntity<MindBindEvaluation> evaluations;

    public BasePageEntity<MindBindEvaluation> getEvaluations() {
        return evaluations;
    }
}
