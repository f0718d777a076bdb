/*
 * Wraps one result id, which Gson writes under the key resultId.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class ShowResultParam {
    @SerializedName("resultId") String resultId;

    public ShowResultParam(String resultId) {
        this.resultId = resultId;
    }
}
