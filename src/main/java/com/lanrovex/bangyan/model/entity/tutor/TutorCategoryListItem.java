/*
 * Holds one tutor in a category list. It carries id, name, photo, job, good-at tag and fan counts,
 * plus a position that the screen sets for the rank badge.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A tutor in a list; position is set by the screen for the rank badge.
 */
public class TutorCategoryListItem extends BaseEntity {
    private String memberId;
    private String realName;
    private String photo;
    private String jobDesc;
    private String goodTag;
    /**
     * fansNum and fans are both kept, and nothing here ties one to the other.
     */
    private String fansNum;
    private String fans;
    /**
     * position is not among the received data read here. It stays 0 until setPosition is called.
     */
    private int position;

    public String getMemberId() {
        return memberId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public String getGoodTag() {
        return goodTag;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getFans() {
        return fans;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
