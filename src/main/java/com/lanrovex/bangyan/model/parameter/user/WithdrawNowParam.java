package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

/**
 * Carries a withdrawal amount, a card number and a bank name. The amount is a String, so Gson
 * writes it as quoted text rather than a number.
 */
public class WithdrawNowParam {

    @SerializedName("drawBalance") String drawBalance;
    @SerializedName("cardNo") String cardNo;
    @SerializedName("bankName") String bankName;

    public WithdrawNowParam(String drawBalance, String cardNo, String bankName) {
        this.drawBalance = drawBalance;
        this.cardNo = cardNo;
        this.bankName = bankName;
    }
}
