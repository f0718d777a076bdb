/*
 * Checks login from two entry points. The first test clears the stored token so the Mine tab shows
 * "未登录", taps the avatar to reach the login screen and submits phone and password. It then checks
 * the result handed back, the token kept in Common and the user's own data on the main screen. The
 * second test logs in, logs out from Settings, checks that the token is emptied and that Settings
 * then leads to the login screen.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.mine.MiSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J2: the Mine tab's login gate opens the login screen; phone and password log in, the token is
 * kept and the tab then loads the user's own data with it; Settings logs out and in again.
 */
public class J2LoginTest extends AppTestBase {

    @Test
    public void loginFromTheMineTabShowsTheUsersData() {
        // Emptying the token first keeps this test independent of any earlier login; without it
        // the tab could already show a user.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        MainActivity main = start(MainActivity.class);
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        findText(main.findViewById(R.id.ntb_main_bottom_bar), "我的").performClick();
        idle(500);
        assertEquals("未登录", ((TextView) main.findViewById(R.id.tv_attention)).getText().toString());

        main.findViewById(R.id.iv_user_icon).performClick();
        LoginActivity login = follow(main, LoginActivity.class);
        type(login, R.id.cet_login_phone, "13800000001");
        type(login, R.id.cet_login_pass, "123456");
        login.findViewById(R.id.btn_login_submit).performClick();
        idle();

        // On success the login screen finishes with result code 1 and returns, as the "user_token"
        // extra, the same token that Common now holds, so the caller and the shared token agree.
        assertTrue(login.isFinishing());
        assertEquals(1, shadowOf(login).getResultCode());
        assertFalse(Common.getmToken().isEmpty());
        assertEquals(Common.getmToken(), shadowOf(login).getResultIntent().getStringExtra("user_token"));
        // The main screen is read after the login screen has finished, which checks that the tab
        // reloads with the new token.
        assertTrue(texts(main).toString(), texts(main).contains("小明妈妈"));
    }

    @Test
    public void settingsLogsOutThenOpensTheLogin() throws Exception {
        loginAs("13800000001", "123456");
        MiSettingActivity settings = start(MiSettingActivity.class);
        findText(settings, "退出登录").performClick();
        assertTrue(settings.isFinishing());
        assertEquals("", Common.getmToken());

        // A fresh Settings screen is started because the previous one is already finishing; once
        // logged out it offers "登录" in place of "退出登录".
        settings = start(MiSettingActivity.class);
        findText(settings, "登录").performClick();
        follow(settings, LoginActivity.class);
    }
}
