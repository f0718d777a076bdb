/*
 * Bundles an answer submission: a type code, a question type, the evaluation and evaluation info
 * ids, and CTQuestionList entries that Gson writes as a JSON array under list.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;

import java.util.List;

public class SubmitTestsParam {

    @SerializedName("type")int type;
    @SerializedName("questionType")String questionType;
    @SerializedName("evaluationId")String evaluationId;
    @SerializedName("evaluationInfoId")String evaluationInfoId;
    @SerializedName("list") List<CTQuestionList> list;

    public SubmitTestsParam(int type, String questionType, String evaluationId, String evaluationInfoId, List<CTQuestionList> list) {
        this.type = type;
        this.questionType = questionType;
        this.evaluationId = evaluationId;
        this.evaluationInfoId = evaluationInfoId;
        // The list is stored by reference, so changes the caller makes before serialization show
        // up in the output.
        this.list = list;
    }
}
