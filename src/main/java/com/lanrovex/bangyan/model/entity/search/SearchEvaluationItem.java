/*
 * Holds one evaluation in the search results: its text fields, count, price, cover and id, plus an
 * int free flag.
 */
package com.lanrovex.bangyan.model.entity.search;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * An evaluation found by search; isFree 0 means paid.
 */
public class SearchEvaluationItem extends BaseEntity {
    private String title;
    private String content;
    private String evaNum;
    /**
     * isFree is an int, so a missing value reads as 0, which this class's convention treats as
     * paid.
     */
    private int isFree;
    private String price;
    /**
     * coverList is one String, and this class does not split it.
     */
    private String coverList;
    private String evaluationId;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public int getIsFree() {
        return isFree;
    }

    public String getPrice() {
        return price;
    }

    public String getCoverList() {
        return coverList;
    }

    public String getEvaluationId() {
        return evaluationId;
    }
}
