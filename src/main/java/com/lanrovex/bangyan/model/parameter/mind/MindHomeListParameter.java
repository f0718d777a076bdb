/*
 * Paged request that adds an integer type under the key type; page and rows pass to the base
 * class.
 */
package com.lanrovex.bangyan.model.parameter.mind;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class MindHomeListParameter extends PageParameter {
    @SerializedName("type")
    private int mType;

    public MindHomeListParameter(int page , int rows , int type) {
        super(page , rows);
        mType = type;
    }
}
