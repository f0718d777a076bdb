/*
 * Holds the login response, mapping the JSON keys token and isFirstLogin onto a token string and
 * an integer flag.
 */
package com.lanrovex.bangyan.model.entity.user;

import com.google.gson.annotations.SerializedName;

public class LoginRes {

    @SerializedName("token")
    private String mToken;

    @SerializedName("isFirstLogin")
    private int mIsFirstLogin;

    public String getToken() {
        return mToken;
    }

    public int getIsFirstLogin() {
        return mIsFirstLogin;
    }

}
