/*
 * Adds an integer type to the inherited paging fields, serialized together as type, page and rows.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class LessonBatchParameter extends PageParameter{
    @SerializedName("type")
    private int mType;

    public LessonBatchParameter(int type, int page, int rows) {
        super(page, rows);
        mType = type;
    }
}
