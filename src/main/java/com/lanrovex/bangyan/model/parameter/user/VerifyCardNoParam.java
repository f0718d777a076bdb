package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a holder name with a card number, which Gson writes under the keys userName and cardNo.
 */
public class VerifyCardNoParam {

    @SerializedName("userName") String name;
    @SerializedName("cardNo") String cardNo;

    public VerifyCardNoParam(String name, String cardNo) {
        this.name = name;
        this.cardNo = cardNo;
    }
}
