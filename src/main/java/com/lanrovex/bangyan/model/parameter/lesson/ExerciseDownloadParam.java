/*
 * Pairs an exercise id with an email address, serialized as exercisesId and email, for an exercise
 * download request.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class ExerciseDownloadParam {
    @SerializedName("exercisesId")
    String exercisesId;
    @SerializedName("email")
    String email;

    public ExerciseDownloadParam(String exercisesId, String email) {
        this.exercisesId = exercisesId;
        this.email = email;
    }
}
