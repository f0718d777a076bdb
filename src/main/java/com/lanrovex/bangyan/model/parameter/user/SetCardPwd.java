/*
 * Pairs a verification code with a card password, which Gson writes as vCode and cardPassword.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class SetCardPwd {

    @SerializedName("vCode") String vCode;
    @SerializedName("cardPassword") String cardPwd;

    public SetCardPwd(String vCode, String cardPwd) {
        this.vCode = vCode;
        this.cardPwd = cardPwd;
    }
}
