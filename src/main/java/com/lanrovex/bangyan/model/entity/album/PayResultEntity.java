/*
 * Carries an order state string through a get and set pair; as a BaseEntity it is Serializable.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Description : 支付回调实体类
 */

public class PayResultEntity extends BaseEntity{

    /**
     * Not annotated, so Gson would use the key "ordersState", while the accessors are named
     * OrderState.
     */
    private String ordersState;

    public String getOrderState() {
        return ordersState;
    }

    public void setOrderState(String orderState) {
        ordersState = orderState;
    }
}
