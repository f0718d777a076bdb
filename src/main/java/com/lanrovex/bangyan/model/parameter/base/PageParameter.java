/*
 * Holds paging values that the constructor turns into decimal strings, so page 3 with 20 rows goes
 * out as "3" and "20".
 */
package com.lanrovex.bangyan.model.parameter.base;

import com.google.gson.annotations.SerializedName;

public class PageParameter {
    @SerializedName("page")
    private String mPage;
    @SerializedName("rows")
    private String mRows;

    public PageParameter(int page, int rows) {
        mPage = String.valueOf(page);
        mRows = String.valueOf(rows);
    }
}
