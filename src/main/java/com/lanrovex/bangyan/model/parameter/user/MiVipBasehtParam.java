/*
 * Holds a page number and a row count, which Gson writes under the keys page and rows.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class MiVipBasehtParam {

    @SerializedName("page")
    int page;
    @SerializedName("rows")
    int rows;
    public MiVipBasehtParam(int page,int rows){
        this.page = page;
        this.rows = rows;
    }

}
