/*
 * Pairs an int type with a StringBuffer of record ids. The buffer is kept by reference, and Gson
 * writes its text as a plain string.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class DeleteMiMyListenDataParam {

	@SerializedName("type")
	int type;
	@SerializedName("recordId")
	StringBuffer recordId;


	public DeleteMiMyListenDataParam(int type,StringBuffer recordId){
		this.type = type;
		this.recordId = recordId;
	}
}
