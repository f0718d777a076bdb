/*
 * Gathers a payment request: pay way and good type as integers, cost as text, and the business and
 * order ids.
 */
package com.lanrovex.bangyan.model.parameter.lesson;

import com.google.gson.annotations.SerializedName;

public class PayParam {

    @SerializedName("payWay")
    private int payWay;

    @SerializedName("goodType")
    private int goodType;

    /**
     * Cost stays a string, so the caller's formatting is sent unchanged.
     */
    @SerializedName("cost")
    private String cost;

    @SerializedName("businessId")
    private String businessId;

    @SerializedName("orderId")
    private String orderId;
    public PayParam(int payWay,int goodType,String cost, String businessId, String orderId){
        this.payWay = payWay;
        this.goodType = goodType;
        this.cost = cost;
        this.businessId = businessId;
        this.orderId = orderId;
    }
}
