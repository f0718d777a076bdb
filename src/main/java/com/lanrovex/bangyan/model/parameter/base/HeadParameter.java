/*
 * Builds the common "head" block of a request, read by Gson, with an os code, device id, session
 * token and push token.
 */
package com.lanrovex.bangyan.model.parameter.base;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.app.Common;

public class HeadParameter {
    @SerializedName("os")
    private int mOs = 2;
    @SerializedName("deviceId")
    private String mDeviceId;
    @SerializedName("token")
    private String mToken;
    @SerializedName("pushToken")
    private String mPushToken;

    public HeadParameter() {
        // Device id and token are read from Common when the object is built, so later changes
        // there do not reach this header.
        mDeviceId = Common.getDeviceId();
        mToken = Common.getmToken();
    }

    public HeadParameter(String pushToken) {
        // this() runs first, so the device id and token are set before the push token is stored.
        this();
        mPushToken = pushToken;
    }

    public HeadParameter(String token, String pushToken) {
        // The given token replaces the one just read from Common by this().
        this();
        mToken = token;
        mPushToken = pushToken;
    }
}
