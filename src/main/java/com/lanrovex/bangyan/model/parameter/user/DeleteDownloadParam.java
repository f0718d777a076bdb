/*
 * Wraps a single download id, which Gson writes under the key downloadId.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class DeleteDownloadParam {
	@SerializedName("downloadId")
	private String downloadId;

	public DeleteDownloadParam(String downloadId){
		this.downloadId = downloadId;
	}
}
