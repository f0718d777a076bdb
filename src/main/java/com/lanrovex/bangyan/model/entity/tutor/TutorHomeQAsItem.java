/*
 * Holds one question-and-answer record as eleven string fields with plain accessors, and no getter
 * transforms its value. Besides the question and answer text, it keeps three identifiers,
 * teacherId, memberId and evaMemberId, each set on its own.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class TutorHomeQAsItem extends BaseEntity {
    private String qaId;
    private String realName;
    private String qTitle;
    private String numPeople;
    private String teacherId;
    private String memberId;
    private String evaMemberId;
    private String ansTime;
    private String ansContent;
    private String ansAudioTime;
    private String ansAudio;

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    /**
     * The accessors for qTitle are spelled getqTitle and setqTitle, keeping the field's lowercase
     * first letter after the get or set prefix. Callers must use that exact spelling.
     */
    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public String getNumPeople() {
        return numPeople;
    }

    public void setNumPeople(String numPeople) {
        this.numPeople = numPeople;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getEvaMemberId() {
        return evaMemberId;
    }

    public void setEvaMemberId(String evaMemberId) {
        this.evaMemberId = evaMemberId;
    }

    public String getAnsTime() {
        return ansTime;
    }

    public void setAnsTime(String ansTime) {
        this.ansTime = ansTime;
    }

    public String getAnsContent() {
        return ansContent;
    }

    public void setAnsContent(String ansContent) {
        this.ansContent = ansContent;
    }

    /**
     * Returns ansAudioTime exactly as stored, whether it holds seconds or an already formatted
     * length. BangyanListRecommenItem.getAnsAudioTime is the variant that turns a seconds value
     * into mm'ss'' text.
     */
    public String getAnsAudioTime() {
        return ansAudioTime;
    }

    public void setAnsAudioTime(String ansAudioTime) {
        this.ansAudioTime = ansAudioTime;
    }

    public String getAnsAudio() {
        return ansAudio;
    }

    public void setAnsAudio(String ansAudio) {
        this.ansAudio = ansAudio;
    }
}
