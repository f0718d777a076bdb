/*
 * Wraps one evaluation id, which Gson writes under the key evaluationId.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class EvaluationStartParam {

    @SerializedName("evaluationId")String evaluationId;

    public EvaluationStartParam(String evaluationId) {
        this.evaluationId = evaluationId;
    }
}
