/*
 * Holds one question-and-answer record as string fields, each with a plain getter and setter. The
 * exception is getAnsAudioTime, which reformats the stored audio length on every read. That getter
 * never changes the stored ansAudioTime, and no accessor returns the raw value.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.util.GeneralUtils;

public class BangyanListRecommenItem extends BaseEntity {

    private String qaId;
    private String qTitle;
    private String ansContent;
    private String ansAudio;
    private String ansAudioTime;
    private String ansTime;
    private String numPeople;
    private String photo;
    private String realName;
    private String jobDesc;

    public String getQaId() {
        return qaId;
    }

    public void setQaId(String qaId) {
        this.qaId = qaId;
    }

    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public String getAnsContent() {
        return ansContent;
    }

    public void setAnsContent(String ansContent) {
        this.ansContent = ansContent;
    }

    public String getAnsAudio() {
        return ansAudio;
    }

    public void setAnsAudio(String ansAudio) {
        this.ansAudio = ansAudio;
    }

    /**
     * Returns the audio length as display text in one of three ways. It gives an empty string when
     * the helper check finds the stored value absent. It gives the stored text unchanged when it
     * already has one of two recognised shapes. Otherwise it reads the value as whole seconds and
     * builds minutes and seconds. String.matches tests the whole string, so "03:25" passes the
     * first pattern but " 03:25" does not.
     */
    public String getAnsAudioTime() {
        String audioTime = "";
        String timeRegexA = "\\d{2}[:]\\d{2}";
        String timeRegexB = "\\d{2}[']\\d{2}[']{1,2}";
        if(GeneralUtils.isNullOrZeroLenght(ansAudioTime)){
            audioTime = "";
        }
        else if (ansAudioTime.matches(timeRegexA)) {
            return ansAudioTime;
        }
        else if(ansAudioTime.matches(timeRegexB)){
            return ansAudioTime;
        }
        else{
            // plain seconds value, formatted as mm'ss''
            int seceond = Integer.parseInt(GeneralUtils.getDefaultZeroData(ansAudioTime));
            // Example: "125" gives minute 2 and mSeceond 5, producing 02'05''. Only values below
            // 10 get a leading zero, so 6000 gives 100'00''.
            int minute = seceond/60;
            int mSeceond = seceond - (minute*60);
            audioTime = (minute<10?"0"+minute:minute+"")+"'"+(mSeceond<10?"0"+mSeceond:mSeceond+"")+"''";
        }
        return audioTime;
    }

    public void setAnsAudioTime(String ansAudioTime) {
        this.ansAudioTime = ansAudioTime;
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public void setJobDesc(String jobDesc) {
        this.jobDesc = jobDesc;
    }
}
