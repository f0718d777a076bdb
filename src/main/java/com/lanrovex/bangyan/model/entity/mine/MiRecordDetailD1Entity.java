/*
 * Read-only detail of an income record: product, sale amount, buyer, payment time, the tutor's
 * ratio and giveCost.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Detail of an income record of a tutor: the sale and the tutor's share (ratio, e.g. "0.3").
 */
public class MiRecordDetailD1Entity extends BaseEntity {
    private String goodsName;
    private String cost;
    private String memberName;
    private String payTime;
    /**
     * ratio and cost are text. For example, cost "100" at ratio "0.3" corresponds to 30, but
     * giveCost arrives as its own field and nothing here computes it.
     */
    private String ratio;
    private String giveCost;

    public String getGoodsName() {
        return goodsName;
    }

    public String getCost() {
        return cost;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRatio() {
        return ratio;
    }

    public String getGiveCost() {
        return giveCost;
    }
}
