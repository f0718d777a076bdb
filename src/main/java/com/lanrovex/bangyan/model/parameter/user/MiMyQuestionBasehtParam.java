/*
 * Holds a page number and a row count, which Gson writes as page and rows.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class MiMyQuestionBasehtParam {

	@SerializedName("page")
	int page;
	@SerializedName("rows")
	int rows;
	public MiMyQuestionBasehtParam(int page,int rows){
		this.page = page;
		this.rows = rows;
	}
}
