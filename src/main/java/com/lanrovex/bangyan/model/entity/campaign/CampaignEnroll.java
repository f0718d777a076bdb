/*
 * Plain holder for an order id and an int student balance, with getters and setters; it has no
 * SerializedName, so Gson would use the field names as keys.
 */
package com.lanrovex.bangyan.model.entity.campaign;

public class CampaignEnroll {
    private String orderId;
    private int studentBalance;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getStudentBalance() {
        return studentBalance;
    }

    public void setStudentBalance(int studentBalance) {
        this.studentBalance = studentBalance;
    }
}
