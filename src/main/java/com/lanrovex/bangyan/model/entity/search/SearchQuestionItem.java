/*
 * Carries one question entry of a search result as six string fields with plain getters and
 * setters. Nothing is parsed or checked, and a null field just means it was never set.
 */
package com.lanrovex.bangyan.model.entity.search;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class SearchQuestionItem extends BaseEntity {
      private String qaId;
      private String photo;
      private String ansTime;
      /**
       * Kept as a String, so any numeric use needs conversion by the caller.
       */
      private String  numPeople;
      private String qTitle;
      private String ansContent;

    public String getAnsContent() {
        return ansContent;
    }

    public void setAnsContent(String ansContent) {
        this.ansContent = ansContent;
    }

    public String getAnsTime() {
        return ansTime;
    }

    public void setAnsTime(String ansTime) {
        this.ansTime = ansTime;
    }

    public String getNumPeople() {
        return numPeople;
    }

    public void setNumPeople(String numPeople) {
        this.numPeople = numPeople;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * The accessor names use a lowercase q (getqTitle/setqTitle), matching the field qTitle
     * exactly.
     */
    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    }
