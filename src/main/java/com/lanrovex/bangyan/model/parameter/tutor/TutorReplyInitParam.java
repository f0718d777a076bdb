/*
 * Request body carrying one id under the JSON key qaId.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorReplyInitParam {
    @SerializedName("qaId")
    String qaId;

    public TutorReplyInitParam(String qaId) {
        this.qaId = qaId;
    }
}
