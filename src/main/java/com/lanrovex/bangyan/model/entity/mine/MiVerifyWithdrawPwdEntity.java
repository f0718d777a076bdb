/*
 * Carries a boolean flag and a card-binding string through plain accessors. The flag reads false
 * until setFlag is called, and isBindBcard stays null until set.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

public class MiVerifyWithdrawPwdEntity extends BaseEntity {

    private boolean flag;
    private String isBindBcard;

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public String getIsBindBcard() {
        return isBindBcard;
    }

    public void setIsBindBcard(String isBindBcard) {
        this.isBindBcard = isBindBcard;
    }
}
