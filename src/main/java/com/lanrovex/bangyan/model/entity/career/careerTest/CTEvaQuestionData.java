/*
 * Bundles a list of CTEvaQuestion items with two strings, series and typeString, as mutable fields
 * on a BaseEntity subclass. Each field is null until set. The getter returns the stored list
 * itself, not a copy, so edits a caller makes to it are seen by every holder of this object.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**测评的题目集合*/
public class CTEvaQuestionData extends BaseEntity {
    private List<CTEvaQuestion> questionList;
    private String series;
    private String typeString;

    public List<CTEvaQuestion> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(List<CTEvaQuestion> questionList) {
        this.questionList = questionList;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getTypeString() {
        return typeString;
    }

    public void setTypeString(String typeString) {
        this.typeString = typeString;
    }
}
