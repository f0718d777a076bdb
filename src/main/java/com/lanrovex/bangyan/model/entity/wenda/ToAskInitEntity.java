/*
 * Holds what the ask screen needs before a question is sent: the tutor's id, the price, and the
 * int free and VIP flags.
 */
package com.lanrovex.bangyan.model.entity.wenda;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * What asking a tutor costs: askPrice, isFree 0 free, isVip 1 a VIP user.
 */
public class ToAskInitEntity extends BaseEntity {
    private String memberId;
    private String askPrice;
    /**
     * Both flags are ints, so a missing value reads as 0. For isFree that means free, and for
     * isVip it means not a VIP user.
     */
    private int isFree;
    private int isVip;

    public String getMemberId() {
        return memberId;
    }

    public String getAskPrice() {
        return askPrice;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsVip() {
        return isVip;
    }
}
