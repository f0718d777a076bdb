/*
 * Request body for a paged category listing; page and rows go to the base class, while the type
 * and category id are added under their own JSON keys.
 */
package com.lanrovex.bangyan.model.parameter.mind;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class MindCategoryListParameter extends PageParameter{
    @SerializedName("type")
    private int mType;

    @SerializedName("categoryId")
    private String mCategoryId;

    /**
     * The constructor takes category first and type second, unlike the declared field order.
     */
    public MindCategoryListParameter(String category , int type , int page , int rows) {
        super(page , rows);
        this.mType = type;
        this.mCategoryId = category;
    }
}
