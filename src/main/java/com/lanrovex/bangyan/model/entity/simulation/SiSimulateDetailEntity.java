/*
 * Holds the detail of one simulated exercise item: descriptive text, ids, price fields, purchase
 * and answer flags, comment counters and states, and an inline list of comments. Every field is a
 * plain private value with a getter and setter. No values are derived from others and nothing is
 * checked. All scalar values, including prices, counts and the is-prefixed flags, are Strings, so
 * comparisons or arithmetic need conversion by the caller.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class SiSimulateDetailEntity extends BaseEntity {

    private String brief;
    private String albumId;
    /**
     * Comments arrive here as a flat list, not inside a Discuss section with hasMore as in
     * SiSimulateDetailConmmentsEntity.
     */
    private List<SiSimulateDetailCommentsItem> comments;
    private String buyNum;
    private String courseId;
    private String coverDetail;
    /**
     * deleteState, discussNum and replyState repeat fields of SiSimulateDetailConmmentsEntity but
     * are separate values; setting one here does not update that entity.
     */
    private String deleteState;
    private String discussNum;
    private String exercisesId;
    /**
     * The is-prefixed values are Strings, so their accessors are getIsAnswer and the like rather
     * than boolean isX methods.
     */
    private String isAnswer;
    private String isBuy;
    private String isFree;
    private String isAlbumId;
    /**
     * price and salesPrice are kept side by side as Strings; nothing here compares them or chooses
     * which one applies.
     */
    private String price;
    private String replyState;
    private String salesPrice;
    private String title;

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public List<SiSimulateDetailCommentsItem> getComments() {
        return comments;
    }

    public void setComments(List<SiSimulateDetailCommentsItem> comments) {
        this.comments = comments;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCoverDetail() {
        return coverDetail;
    }

    public void setCoverDetail(String coverDetail) {
        this.coverDetail = coverDetail;
    }

    public String getDeleteState() {
        return deleteState;
    }

    public void setDeleteState(String deleteState) {
        this.deleteState = deleteState;
    }

    public String getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(String discussNum) {
        this.discussNum = discussNum;
    }

    public String getExercisesId() {
        return exercisesId;
    }

    public void setExercisesId(String exercisesId) {
        this.exercisesId = exercisesId;
    }

    public String getIsAnswer() {
        return isAnswer;
    }

    public void setIsAnswer(String isAnswer) {
        this.isAnswer = isAnswer;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(String isBuy) {
        this.isBuy = isBuy;
    }

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsAlbumId() {
        return isAlbumId;
    }

    public void setIsAlbumId(String isAlbumId) {
        this.isAlbumId = isAlbumId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getReplyState() {
        return replyState;
    }

    public void setReplyState(String replyState) {
        this.replyState = replyState;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
