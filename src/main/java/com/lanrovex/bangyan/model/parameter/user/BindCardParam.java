/*
 * Holds a name, card number and phone number that Gson writes under the keys userName, cardNo and
 * account.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class BindCardParam {

    @SerializedName("userName") String name;
    @SerializedName("cardNo") String cardNo;
    @SerializedName("account") String phoneNo;

    public BindCardParam(String name, String cardNo, String phoneNo) {
        this.name = name;
        this.cardNo = cardNo;
        this.phoneNo = phoneNo;
    }
}
