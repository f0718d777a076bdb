/*
 * Adds a category id to the inherited paging fields, so one object serializes as page, rows and
 * categoryId together.
 */
package com.lanrovex.bangyan.model.parameter.book;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class BooksCategoryParameter extends PageParameter {
    @SerializedName("categoryId")
    private String mCategory;

    public BooksCategoryParameter(String categoryId, int page, int rows) {
        super(page, rows);
        mCategory = categoryId;
    }
}
