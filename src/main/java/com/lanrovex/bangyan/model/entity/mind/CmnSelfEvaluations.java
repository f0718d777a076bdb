/*
 * Wraps one page of self-evaluation items, held under the field name goldTeachers and returned
 * unchanged.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

public class CmnSelfEvaluations {
    private BasePageEntity<CmnSelfEvaluation> goldTeachers;

    public BasePageEntity<CmnSelfEvaluation> getGoldTeachers() {
        return goldTeachers;
    }
}
