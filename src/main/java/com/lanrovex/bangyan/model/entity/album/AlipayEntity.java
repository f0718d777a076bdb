/*
 * Read-only reply holder with no setters or logic; both fields stay null until something fills
 * them.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Alipay order reply: the order id and the signed order string handed to PayTask.
 */
public class AlipayEntity extends BaseEntity {
    private String orderId;
    private String result;

    public String getOrderId() {
        return orderId;
    }

    public String getResult() {
        return result;
    }
}
