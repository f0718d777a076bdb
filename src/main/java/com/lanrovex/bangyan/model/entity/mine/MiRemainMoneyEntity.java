/*
 * Stores a card-binding indicator and a teacher balance, both as strings. Nothing here parses or
 * checks them, so callers must convert the balance themselves.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class MiRemainMoneyEntity extends BaseEntity {

    private String isBindCard;
    private String teacherBalance;

    public String getIsBindCard() {
        return isBindCard;
    }

    public void setIsBindCard(String isBindCard) {
        this.isBindCard = isBindCard;
    }

    public String getTeacherBalance() {
        return teacherBalance;
    }

    public void setTeacherBalance(String teacherBalance) {
        this.teacherBalance = teacherBalance;
    }
}
