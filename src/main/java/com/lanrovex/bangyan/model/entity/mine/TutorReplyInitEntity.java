/*
 * Holds one question together with its answer: the ans-prefixed answer fields, question fields
 * such as title, desc, pic, pics and quizTime, and memberId and photo strings. All fields are
 * strings or string lists with plain accessors, so null means never set.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorReplyInitEntity extends BaseEntity{

    private String ansAudio;
    private String ansAudioTime;
    private String ansContent;
    /**
     * ansPic and ansPics are separate fields, and setting one never updates the other. A caller
     * reading answer images must therefore check both.
     */
    private String ansPic;
    /**
     * setAnsPics stores the list reference as given, so later changes to the caller's list show
     * through getAnsPics.
     */
    private List<String> ansPics;
    private String ansTime;
    private String desc;
    private String memberId;
    private String photo;
    /**
     * Like the answer images, pic and pics are independent of each other.
     */
    private String pic;
    private List<String> pics;
    private String qTitle;
    private String qaId;
    private String quizTime;

    public String getAnsAudio() {
        return ansAudio;
    }

    public void setAnsAudio(String ansAudio) {
        this.ansAudio = ansAudio;
    }

    public String getAnsAudioTime() {
        return ansAudioTime;
    }

    public void setAnsAudioTime(String ansAudioTime) {
        this.ansAudioTime = ansAudioTime;
    }

    public String getAnsContent() {
        return ansContent;
    }

    public void setAnsContent(String ansContent) {
        this.ansContent = ansContent;
    }

    public String getAnsPic() {
        return ansPic;
    }

    public void setAnsPic(String ansPic) {
        this.ansPic = ansPic;
    }

    public List<String> getAnsPics() {
        return ansPics;
    }

    public void setAnsPics(List<String> ansPics) {
        this.ansPics = ansPics;
    }

    public String getAnsTime() {
        return ansTime;
    }

    public void setAnsTime(String ansTime) {
        this.ansTime = ansTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    /**
     * Only the lower-case q form exists here; there is no getQTitle pair as in
     * MiMyQuestionEntity.ListBean.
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

    public String getQuizTime() {
        return quizTime;
    }

    public void setQuizTime(String quizTime) {
        this.quizTime = quizTime;
    }
}
