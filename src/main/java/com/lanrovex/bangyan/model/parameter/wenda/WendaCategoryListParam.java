/*
 * Bundles a page number, a row count, a numeric type and a category id into one object, each under
 * its own JSON key.
 */
package com.lanrovex.bangyan.model.parameter.wenda;

import com.google.gson.annotations.SerializedName;

public class WendaCategoryListParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;
    @SerializedName("type")
    Integer type;
    @SerializedName("categoryId")
    String categoryId;

    /**
     * Arguments are stored unchecked, and because the fields are boxed Integers a null page, rows
     * or type stays null rather than becoming 0.
     */
    public WendaCategoryListParam(Integer page, Integer rows, Integer type, String categoryId) {
        this.page = page;
        this.rows = rows;
        this.type = type;
        this.categoryId = categoryId;
    }
}
