/*
 * Adds a category id and an integer type to the inherited paging fields, serialized as categoryId
 * and type beside page and rows.
 */
package com.lanrovex.bangyan.model.parameter.campaign;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class CampaignCategoryParam extends PageParameter {
    @SerializedName("categoryId")
    private String mCategoryId;
    @SerializedName("type")
    private int mType;

    public CampaignCategoryParam(String category, int type, int page, int rows) {
        super(page, rows);
        mCategoryId = category;
        // The type value is stored without any range check.
        mType = type;
    }
}
