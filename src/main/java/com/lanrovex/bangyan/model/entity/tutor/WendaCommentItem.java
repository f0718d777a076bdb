/*
 * Holds six string fields for one question-and-answer entry, read and written through plain
 * getters and setters with no conversion. It shares field names such as qaId, qTitle, ansTime and
 * numPeople with TutorHomeQAsItem. It is still a separate type, so neither can stand in for the
 * other.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class WendaCommentItem extends BaseEntity {

    private String ansContent;
    private String ansTime;
    private String numPeople;
    private String photo;
    private String qTitle;
    private String qaId;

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
