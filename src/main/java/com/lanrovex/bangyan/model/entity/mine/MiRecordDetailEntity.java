/*
 * Read-only detail of a withdrawal: amount, card, bank, application time, trade number and status.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Detail of a withdrawal; status "1"/"2"/"3".
 */
public class MiRecordDetailEntity extends BaseEntity {
    private String cost;
    private String cardNo;
    private String bankName;
    private String applyTime;
    private String tradeNo;
    /**
     * status is text; compare it with "1", "2" or "3". Any other value, null included, matches no
     * listed state.
     */
    private String status;

    public String getCost() {
        return cost;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getStatus() {
        return status;
    }
}
