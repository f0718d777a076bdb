/*
 * Requests paged results tied to one album; unlike PageParameter, page and rows stay ints and
 * serialize as JSON numbers.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class RecommendParam {

    @SerializedName("page")
    int page;
    @SerializedName("rows")
    int rows;
    @SerializedName("albumId")
    String albumdId;

    public RecommendParam(int page, int rows, String albumdId) {
        this.page = page;
        this.rows = rows;
        this.albumdId = albumdId;
    }
}
