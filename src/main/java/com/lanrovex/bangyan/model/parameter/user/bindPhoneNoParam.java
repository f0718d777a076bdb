/*
 * Pairs an account with a verification code, which Gson writes under the keys account and vCode.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class bindPhoneNoParam {

    @SerializedName("account") String account;
    @SerializedName("vCode") String vCode;

    public bindPhoneNoParam(String account, String vCode) {
        this.account = account;
        this.vCode = vCode;
    }
}
