/*
 * Paged tutor list request filtered by a category id and a type code; every field is boxed or a
 * string, so each one may be null.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorCategoryListParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;
    @SerializedName("categoryId")
    String categoryId;
    @SerializedName("type")
    Integer type;

    public TutorCategoryListParam(Integer page, Integer rows, String categoryId, Integer type) {
        this.page = page;
        this.rows = rows;
        this.categoryId = categoryId;
        this.type = type;
    }
}
