/*
 * Request body pairing a type code with a member id, both sent under keys that match their field
 * names.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorConcernParam {
    @SerializedName("type")
    Integer type;
    @SerializedName("memberId")
    String memberId;

    public TutorConcernParam(Integer type, String memberId) {
        this.type = type;
        this.memberId = memberId;
    }
}
