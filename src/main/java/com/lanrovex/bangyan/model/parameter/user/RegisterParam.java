/*
 * Carries registration data (account, password and verification code) plus device fields. Every
 * value is taken exactly as the caller passes it.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.google.gson.annotations.SerializedName;

public class RegisterParam {
    @SerializedName("account")
    private String mPhone;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("vCode")
    private String mVCode;

    /**
     * Os is a String here, so Gson writes it quoted, unlike the int os in LoginParam.
     */
    @SerializedName("os")
    private String mOs;
    @SerializedName("osVersion")
    private String mOsVersion;
    @SerializedName("pushToken")
    private String mPushToken;
    @SerializedName("mobileType")
    private String mMobileType;

    /**
     * Nothing is read from Build here, so the caller must supply the os version, the push token
     * and the model.
     */
    public RegisterParam(String phone, String password, String verCode,
                         String os, String osVersion, String pushToken, String mobileType) {

        this.mPhone = phone;
        this.mPassword = password;
        this.mVCode = verCode;

        this.mOs = os;
        this.mOsVersion = osVersion;
        this.mPushToken = pushToken;
        this.mMobileType = mobileType;
    }


}
