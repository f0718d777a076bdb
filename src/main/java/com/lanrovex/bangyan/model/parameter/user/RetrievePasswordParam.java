/*
 * Builds a password reset body from the account, new password and verification code. Device fields
 * are filled from Build the same way LoginParam does it.
 */
package com.lanrovex.bangyan.model.parameter.user;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class RetrievePasswordParam {
    @SerializedName("account")
    private String mPhone;
    /**
     * The password goes out under the key newPassword, not password.
     */
    @SerializedName("newPassword")
    private String mPassword;
    @SerializedName("vCode")
    private String mVCode;

    @SerializedName("os")
    private int mOs = 2;
    @SerializedName("osVersion")
    private String mOsVersion;
    @SerializedName("pushToken")
    private String mPushToken;
    @SerializedName("mobileType")
    private String mMobileType;

    public RetrievePasswordParam(String phone, String password, String vCode) {
        this.mPhone = phone;
        this.mPassword = password;
        this.mOsVersion = Build.VERSION.RELEASE;//系统版本号
        // The push token is always empty, and os stays fixed at 2.
        this.mPushToken = "";
        this.mMobileType = Build.MODEL;//手机型号
        this.mVCode = vCode;
    }
}
