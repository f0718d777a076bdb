package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

/**
 * Pairs a phone number with an int type, which Gson writes under the keys account and type.
 */
public class VerifyCodeParam {
    @SerializedName("account")
    private String mPhone;
    @SerializedName("type")
    private int mType;

    public VerifyCodeParam(String phone, int type) {
        this.mPhone = phone;
        this.mType = type;
    }
}
