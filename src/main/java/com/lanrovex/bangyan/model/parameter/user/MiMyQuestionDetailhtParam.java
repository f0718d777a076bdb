/*
 * Wraps one question id, which Gson writes under the key questionID with a capital ID.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class MiMyQuestionDetailhtParam {

	@SerializedName("questionID")
	String questionID;
	public MiMyQuestionDetailhtParam(String questionID){
		this.questionID = questionID;
	}


}
