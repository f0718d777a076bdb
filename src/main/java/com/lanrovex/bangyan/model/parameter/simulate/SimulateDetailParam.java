/*
 * Request body carrying one exercises id, serialized under the JSON key exercisesId.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class SimulateDetailParam {
    @SerializedName("exercisesId")
    private String exercisesId;

    public SimulateDetailParam(String exercisesId) {
        this.exercisesId = exercisesId;
    }
}
