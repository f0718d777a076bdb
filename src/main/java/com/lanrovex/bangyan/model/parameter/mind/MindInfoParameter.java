/*
 * Request body holding one evaluation id, which Gson serializes under the key evaluationId.
 */
package com.lanrovex.bangyan.model.parameter.mind;

import com.google.gson.annotations.SerializedName;

public class MindInfoParameter {
    @SerializedName("evaluationId")
    private String mEvaluationId;

    public MindInfoParameter(String evaluationId) {
        mEvaluationId = evaluationId;
    }
}
