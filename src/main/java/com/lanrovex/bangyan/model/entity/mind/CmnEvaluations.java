/*
 * Holds one page of evaluations. Through the alternate name, Gson fills it from either the key
 * evaluationList or evaluatingList, so one class serves both response shapes.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

public class CmnEvaluations {
    @SerializedName(value = "evaluationList", alternate = {"evaluatingList"})
    private BasePageEntity<CmnEvaluation> mEvaluations;

    public BasePageEntity<CmnEvaluation> getEvaluations() {
        return mEvaluations;
    }
}
