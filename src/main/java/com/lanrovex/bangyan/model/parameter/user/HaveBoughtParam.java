/*
 * Request body for the paged bought, learned and downloaded lists. The constructor fixes all three
 * values, and Gson sends them under the keys named.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

/**
 * Paging request of the bought, learned and downloaded lists; type picks the kind.
 */
public class HaveBoughtParam {
    @SerializedName("type")
    private int type;
    /**
     * page and rows are sent as given, and nothing here checks that they are positive.
     */
    @SerializedName("page")
    private int page;
    @SerializedName("rows")
    private int rows;

    public HaveBoughtParam(int type, int page, int rows) {
        this.type = type;
        this.page = page;
        this.rows = rows;
    }
}
