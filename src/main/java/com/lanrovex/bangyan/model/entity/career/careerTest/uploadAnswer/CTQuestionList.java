/*
 * Groups uploaded CTQuestion answers under one series value.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of one series of questions, as submitted.
 */
public class CTQuestionList extends BaseEntity {
    private String series;
    /**
     * Created empty, and getQuestionList returns this same list rather than a copy, so answers
     * added through the getter go straight into the object.
     */
    private List<CTQuestion> questionList = new ArrayList<>();

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public List<CTQuestion> getQuestionList() {
        return questionList;
    }
}
