/*
 * Search request carrying paging, the search text and a type; all four fields are boxed or
 * strings, so with Gson's default settings a null one is left out of the JSON.
 */
package com.lanrovex.bangyan.model.parameter.search;

import com.google.gson.annotations.SerializedName;

public class SearchDetailParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;
    @SerializedName("searchContent")
    String searchContent;
    @SerializedName("type")
    Integer type;

    public SearchDetailParam(Integer page, Integer rows, String searchContent, Integer type) {
        this.page = page;
        this.rows = rows;
        this.searchContent = searchContent;
        this.type = type;
    }
}
