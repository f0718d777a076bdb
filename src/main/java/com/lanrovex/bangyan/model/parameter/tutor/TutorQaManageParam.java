/*
 * Paged question list request for one member, filtered by an answer type.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorQaManageParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;
    /**
     * The tutorId field goes out under the key memberId.
     */
    @SerializedName("memberId")
    String tutorId;
    /**
     * The type field goes out as ansType; as a primitive int it is never omitted from the JSON.
     */
    @SerializedName("ansType")
    int type;

    public TutorQaManageParam(Integer page, Integer rows, String tutorId, int type) {
        this.page = page;
        this.rows = rows;
        this.tutorId = tutorId;
        this.type = type;
    }
}
