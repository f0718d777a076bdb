package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps one card password, which Gson writes under the key cardPassword.
 */
public class VerifyWithdrawPwdParam {
    @SerializedName("cardPassword") String cardPassword;

    public VerifyWithdrawPwdParam(String cardPassword) {
        this.cardPassword = cardPassword;
    }
}
