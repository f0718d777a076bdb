/*
 * Read-only profile values used to fill in the edit screen.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * The user's profile as the edit screen opens; sex "0"/"1"/"2".
 */
public class MiEditInfoInitEntity extends BaseEntity {
    private String photo;
    private String nickName;
    /**
     * sex is kept as text, so compare it with "0", "1" or "2" as strings, not as a number.
     */
    private String sex;
    /**
     * birthday is text, in whatever format the reply uses.
     */
    private String birthday;
    private String address;
    private String brief;

    public String getPhoto() {
        return photo;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getBrief() {
        return brief;
    }
}
