/*
 * Carries the data at the head of the tutor section: the authentication state, the phone-binding
 * and withdraw-password flags, and the tutor's account, id, name, photo and level. All of them are
 * read-only strings.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * The tutor section: authentication status "0".."3", whether a phone is bound and a withdraw
 * password set ("0" not), and the tutor's account.
 */
public class MiTutorSectionHomeEntity extends BaseEntity {
    /**
     * status is a String, so test it by its text, for example "2".equals(getStatus()). Writing it
     * that way also treats a null status as no match instead of throwing.
     */
    private String status;
    private String isBind;
    private String isCardPassword;
    private String account;
    private String memberId;
    private String realName;
    private String photo;
    /**
     * level stays text, and nothing here checks it against a range.
     */
    private String level;

    public String getStatus() {
        return status;
    }

    public String getIsBind() {
        return isBind;
    }

    public String getIsCardPassword() {
        return isCardPassword;
    }

    public String getAccount() {
        return account;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getLevel() {
        return level;
    }
}
