/*
 * Holds eight String values for a personal home view: counts, an unread-message indicator, a name,
 * an avatar and a balance. Each has a plain getter and setter, and nothing is derived or
 * validated.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class MineHomeEntity extends BaseEntity{
    /**
     * buyNum : // 购买数
     * concernNum : // 关注数
     * downNum : // 下载数
     * isMessage : // 是否有未读消息数
     * nickName : // 名称
     * photo : // 头像
     * studentBalance : // 用户余额
     * studyNum : // 学习数
     */

    private String buyNum;
    /**
     * Every count here is a String, so arithmetic or comparison needs parsing first, and an unset
     * count is null rather than 0.
     */
    private String concernNum;
    private String downNum;
    /**
     * A String rather than a boolean, so callers compare its text instead of testing it directly.
     */
    private String isMessage;
    private String nickName;
    private String photo;
    private String studentBalance;
    private String studyNum;

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getConcernNum() {
        return concernNum;
    }

    public void setConcernNum(String concernNum) {
        this.concernNum = concernNum;
    }

    public String getDownNum() {
        return downNum;
    }

    public void setDownNum(String downNum) {
        this.downNum = downNum;
    }

    public String getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Kept as text too; no rounding or format check happens here.
     */
    public String getStudentBalance() {
        return studentBalance;
    }

    public void setStudentBalance(String studentBalance) {
        this.studentBalance = studentBalance;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }
}
