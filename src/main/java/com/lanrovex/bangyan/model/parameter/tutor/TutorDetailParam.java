/*
 * Request for one member's details with paging; the constructor takes the member id before page
 * and rows.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorDetailParam {
    @SerializedName("memberId")
    String memberId;
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;

    public TutorDetailParam(String memberId, Integer page, Integer rows) {
        this.memberId = memberId;
        this.page = page;
        this.rows = rows;
    }
}
