/*
 * Holds the result of looking up a bank card number: the bank's name and the card type, both as
 * read-only strings.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * The bank and card type a card number belongs to.
 */
public class MiVerifyCardNoEntity extends BaseEntity {
    private String bankname;
    private String cardtype;

    public String getBankname() {
        return bankname;
    }

    public String getCardtype() {
        return cardtype;
    }
}
