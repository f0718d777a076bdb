/*
 * Builds a login body from the caller's credentials plus device details read from the Android
 * Build class when the object is constructed. Gson writes each field under its annotated key, so
 * the phone number goes out as account.
 */
package com.lanrovex.bangyan.model.parameter.user;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class LoginParam {

    @SerializedName("account")
    private String mPhone;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("loginType")
    private int mLoginType;
    @SerializedName("loginToken")
    private String mLoginToken;
    @SerializedName("openId")
    private String mOpenId;

    /**
     * Fixed at 2 for every login, since no constructor argument changes it.
     */
    @SerializedName("os")
    private int mOs = 2;
    @SerializedName("osVersion")
    private String mOsVersion;
    @SerializedName("pushToken")
    private String mPushToken;
    @SerializedName("mobileType")
    private String mMobileType;

    public LoginParam(String phone, String password, int loginType, String loginToken, String openId) {
        this.mPhone = phone;
        this.mPassword = password;
        this.mLoginType = loginType;
        this.mLoginToken = loginToken;
        this.mOpenId = openId;

        this.mOsVersion = Build.VERSION.RELEASE;//系统版本号
        // The push token is always sent as an empty string.
        this.mPushToken = "";
        this.mMobileType = Build.MODEL;//手机型号
    }
}
