/*
 * Holds what the withdraw screen starts from: two balances and the bound bank card's bank name,
 * type and number, all as read-only strings.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * The tutor's balances and bank card for a withdrawal; cardType "1" debit.
 */
public class MiWithDrawInitEntity extends BaseEntity {
    /**
     * allBalance and teacherBalance are separate strings. Nothing here relates them, so any sum or
     * limit check falls to the caller after parsing.
     */
    private String allBalance;
    private String teacherBalance;
    private String bankName;
    private String cardType;
    private String cardNo;

    public String getAllBalance() {
        return allBalance;
    }

    public String getTeacherBalance() {
        return teacherBalance;
    }

    public String getBankName() {
        return bankName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardNo() {
        return cardNo;
    }
}
