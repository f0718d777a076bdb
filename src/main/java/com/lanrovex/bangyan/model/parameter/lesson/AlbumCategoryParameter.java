/*
 * Adds an album category id to the inherited paging fields, serialized under "categoryId" beside
 * page and rows.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class AlbumCategoryParameter extends PageParameter {
    @SerializedName("categoryId")
    private String mCategory;


    public AlbumCategoryParameter(String categoryId, int page, int rows) {
        super(page, rows);
        mCategory = categoryId;

    }
}
