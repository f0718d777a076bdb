/*
 * Adds an integer type and a category id to the inherited paging fields.
 */
package com.lanrovex.bangyan.model.parameter.information;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class InformationCategoryParameter extends PageParameter {
    @SerializedName("type")
    private int mType;
    @SerializedName("categoryId")
    private String mCategory;

    /**
     * The category id comes first, then type, so a call reads (categoryId, type, page, rows).
     */
    public InformationCategoryParameter(String categoryId, int type, int page, int rows) {
        super(page, rows);
        mType = type;
        mCategory = categoryId;
    }
}
