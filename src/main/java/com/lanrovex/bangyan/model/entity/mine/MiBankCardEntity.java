/*
 * Read-only bank card details: bank name, card type and number.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * The tutor's bank card; cardType "1" is a debit card.
 */
public class MiBankCardEntity extends BaseEntity {
    private String bankName;
    /**
     * cardType is text; by this rule, any value other than "1", null included, is not a debit
     * card.
     */
    private String cardType;
    private String cardNo;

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
