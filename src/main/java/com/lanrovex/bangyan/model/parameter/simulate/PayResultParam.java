/*
 * Request body carrying one order id, sent under the JSON key orderId.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class PayResultParam {
    @SerializedName("orderId")
    private String orderId;

    public PayResultParam(String orderId) {
        this.orderId = orderId;
    }
}
