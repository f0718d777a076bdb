/*
 * Adds only an integer type to the inherited paging fields; page and rows go out as strings, type
 * as a number.
 */
package com.lanrovex.bangyan.model.parameter.information;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class TopInfoParameter extends PageParameter {
    @SerializedName("type")
    private int mType;

    public TopInfoParameter(int type, int page, int rows) {
        super(page, rows);
        mType = type;
    }
}
