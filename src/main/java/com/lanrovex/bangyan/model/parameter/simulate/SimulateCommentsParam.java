/*
 * Paged comment-list request for one business id with a type code; all fields are private and are
 * set only through the constructor, since the class has no setters.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class SimulateCommentsParam {
    @SerializedName("page")
    private Integer page;
    @SerializedName("rows")
    private Integer rows;
    @SerializedName("type")
    private Integer type;
    @SerializedName("businessId")
    private String businessId;

    public SimulateCommentsParam(Integer page, Integer rows, Integer type, String businessId) {
        this.page = page;
        this.rows = rows;
        this.type = type;
        this.businessId = businessId;
    }
}
