/*
 * Paged request holding only boxed page and rows fields, which are set directly rather than
 * through a base class.
 */
package com.lanrovex.bangyan.model.parameter.tutor;

import com.google.gson.annotations.SerializedName;

public class TutorGoodTeacherParam {
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;

    public TutorGoodTeacherParam(Integer page, Integer rows) {
        this.page = page;
        this.rows = rows;
    }
}
