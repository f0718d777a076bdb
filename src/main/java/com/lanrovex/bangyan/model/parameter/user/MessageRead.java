/*
 * Wraps one message id, which Gson writes under the key messageId.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class MessageRead {

	@SerializedName("messageId")
	private String messageId;

	public MessageRead(String messageId){
		this.messageId = messageId;
	}
}
