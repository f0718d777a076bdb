/*
 * Request body carrying a comment's type code and text content with its business id and member id;
 * each value goes out under a JSON key that matches its field name.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class SubmitSimulateCommentsParam {
    @SerializedName("type")
    Integer type;
    @SerializedName("content")
    String content;
    @SerializedName("businessId")
    String businessId;
    @SerializedName("memberId")
    String memberId;

    public SubmitSimulateCommentsParam(Integer type, String content, String businessId, String memberId) {
        this.type = type;
        this.content = content;
        this.businessId = businessId;
        this.memberId = memberId;
    }
}
