/*
 * Detail request whose recordId field is sent under the key teacherPropertyId, together with an
 * integer type.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorTRDetailParam {
    @SerializedName("teacherPropertyId")
    String recordId;
    @SerializedName("type")
    int type;

    public TutorTRDetailParam(String recordId, int type) {
        this.recordId = recordId;
        this.type = type;
    }
}
