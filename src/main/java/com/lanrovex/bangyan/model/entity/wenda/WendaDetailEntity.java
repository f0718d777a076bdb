/*
 * Holds one question-and-answer detail: the question side (title, text, single picture and picture
 * list, audio), the answer side under the ans prefix, payment and follow state, and the discussion
 * comments. Most flags are Strings holding digit codes, while isFree and isVip are ints, so
 * comparisons must match each field's type. Every member is a plain field with a getter and
 * setter; nothing is computed.
 */
package com.lanrovex.bangyan.model.entity.wenda;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;

import java.util.List;

/**
 * 问答详情
 */
public class WendaDetailEntity extends BaseEntity {
    //问答id
    private String qaId;
    // 0正常 1删除
    private String deleteState;
    // 关注 1正在关注 0没有关注
    private String isConcern;
    //1为已付款，0未付款
    private String isPay;
    //问题时间
    private String quizTime;
    //是否被浏览
    private String isAttend;
    private String realName;
    //问题内容
    private String desc;
    /**
     * ansAudio pairs with ansAudioTime and audio with audioTime, all as Strings; the class neither
     * ties nor checks each pair, so set both halves together.
     */
    private String ansAudio;
    //回复状态
    private String replyState;
    //回答时间
    private String ansTime;
    private String memberId;
    private String photo;
    //参与问答人数
    private String numPeople;
    //参与金额
    private String attendPrice;
    //导师头像
    private String teacherPhoto;
    //问题图片
    private String pic;
    /**
     * ansPic and ansPics mirror pic and pics: a single String beside a list, each set
     * independently, so one can be filled while the other is null.
     */
    private String ansPic;
    private String audio;
    private String audioTime;
    private String ansContent;
    private String ansAudioTime;
    //问题标题
    private String qTitle;

    //问题图片集合
    private List<String> pics;
    //回答图片集合
    private List<String> ansPics;

    private String teacherId;

    //导师讨论数量
    private String discussNum;
    //该问题讨论列表
    private List<SiSimulateDetailCommentsItem> comments;

    //是否付费  1:付费 0：免费
    private int isFree;
    //用户是否为vip
    private int isVip;
    /**
     * isVip and isFree are primitive ints, so an unset value reads 0, which under the isFree
     * comment above means free.
     */
    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }


    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }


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

    /**
     * Stores the given list reference as is; passing null clears the answer pictures without
     * affecting ansPic.
     */
    public void setAnsPics(List<String> ansPics) {
        this.ansPics = ansPics;
    }

    public String getAnsTime() {
        return ansTime;
    }

    public void setAnsTime(String ansTime) {
        this.ansTime = ansTime;
    }

    public String getAttendPrice() {
        return attendPrice;
    }

    public void setAttendPrice(String attendPrice) {
        this.attendPrice = attendPrice;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this entity.
     */
    public List<SiSimulateDetailCommentsItem> getComments() {
        return comments;
    }

    public void setComments(List<SiSimulateDetailCommentsItem> comments) {
        this.comments = comments;
    }

    /**
     * deleteState is a String, so test it with equals against "1" rather than with an int
     * comparison; null means the value was never set.
     */
    public String getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(String deleteState) {
        this.deleteState = deleteState;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(String discussNum) {
        this.discussNum = discussNum;
    }

    public String getIsAttend() {
        return isAttend;
    }

    public void setIsAttend(String isAttend) {
        this.isAttend = isAttend;
    }

    /**
     * isConcern follows the same String code scheme: "1" following, "0" not.
     */
    public String getIsConcern() {
        return isConcern;
    }

    public void setIsConcern(String isConcern) {
        this.isConcern = isConcern;
    }

    /**
     * isPay uses the String codes "1" paid and "0" unpaid, unlike isFree, which is an int; the two
     * are separate fields and are not kept consistent here.
     */
    public String getIsPay() {
        return isPay;
    }

    public void setIsPay(String isPay) {
        this.isPay = isPay;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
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
     * Named getqTitle to keep the bean property qTitle; a getQTitle rename would expose it as
     * QTitle to bean introspection.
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

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }
}
