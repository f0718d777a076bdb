/*
 * Holds login state in static fields: the device id from the secure settings, read when init runs,
 * and a user token. The token is cached in memory and mirrored into a private preferences file.
 * Reads load the file lazily, writes update memory and then the file, and getUserToken opens the
 * login screen when the token is empty.
 */
package com.lanrovex.bangyan.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;

import java.util.regex.Pattern;

/**
 * 全局登录信息：设备号与用户token；token保存在SharedPreferences中，重启后仍在.
 */
public class Common {

    private static final String PREFS_NAME = "bangyan_user";

    private static final String KEY_TOKEN = "user_token";

    /** 打开登录页的请求码；登录成功时结果码为1，extra "user_token"带回token */
    public static final int REQUEST_CODE_LOGIN = 100;

    /**
     * Eleven digits in all, a leading 1 followed by 3 to 9. A string whose second digit is 2, or a
     * 12-digit string, does not match.
     */
    private static final Pattern MOBILE_PATTERN = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Null until init is called with an activity.
     */
    private static String mDeviceId;

    private static String mToken;

    public static void init(Activity activity) {
        mDeviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceId() {
        return mDeviceId;
    }

    public static String getmToken() {
        // Loaded once, and an empty string is cached too, so later reads never go back to the
        // file. Only refreshLoginToken changes the value after that.
        if (mToken == null) {
            mToken = prefs(FXApplication.fxApplication).getString(KEY_TOKEN, "");
        }
        return mToken;
    }

    public static void setmToken(String token) {
        refreshLoginToken(FXApplication.fxApplication, token);
    }

    /** 保存登录token，传""即退出登录 */
    public static void refreshLoginToken(Context context, String token) {
        // Memory is set before the asynchronous apply, so a getmToken right after this call
        // already sees the new token.
        mToken = token;
        prefs(context).edit().putString(KEY_TOKEN, token).apply();
    }

    /**
     * Returns the token; when there is none the login screen is started for a result and the
     * empty token is returned.
     */
    public static String getUserToken(Activity activity) {
        String token = getmToken();
        if (TextUtils.isEmpty(token)) {
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), REQUEST_CODE_LOGIN);
        }
        return token;
    }

    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE_PATTERN.matcher(mobile).matches();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
