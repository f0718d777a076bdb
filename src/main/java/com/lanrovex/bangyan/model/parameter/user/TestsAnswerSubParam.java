/*
 * Request body that submits the ability test answers. It carries the type, the evaluation ids and
 * the per-series ListBeans from TestsSubmitListEntity.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.tutor.TestsSubmitListEntity;

import java.util.List;

/**
 * Submits the answers of the ability test (legacy screens), one entry a series, under "list".
 */
public class TestsAnswerSubParam {
    @SerializedName("type") int type;
    @SerializedName("evaluationId") String evaluationId;
    @SerializedName("evaluationInfoId") String evaluationInfoId;
    @SerializedName("list") List<TestsSubmitListEntity.ListBean> list;

    public TestsAnswerSubParam(int type, String evaluationId, String evaluationInfoId, List<TestsSubmitListEntity.ListBean> list) {
        this.type = type;
        this.evaluationId = evaluationId;
        this.evaluationInfoId = evaluationInfoId;
        // The list is kept by reference, so changes made to it before serialization are sent.
        this.list = list;
    }
}
