/*
 * Holds a page number and a row count as boxed Integers taken straight from the constructor, so
 * either may be null.
 */
package com.lanrovex.bangyan.model.parameter.wenda;

import com.google.gson.annotations.SerializedName;

public class WendaHomeParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;

    public WendaHomeParam(Integer page, Integer rows) {
        this.page = page;
        this.rows = rows;
    }
}
