/*
 * Request body carrying one album id, serialized under the JSON key albumId.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorLessonManageDetailParam {
    @SerializedName("albumId")
    String albumId;

    public TutorLessonManageDetailParam(String albumId) {
        this.albumId = albumId;
    }
}
