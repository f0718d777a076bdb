/*
 * Checks the settings screen: declining mobile-data playback, logging out, and a guest's login
 * button. The guest's button shares the view id of the logout button, and only its label and
 * action differ.
 */
package com.lanrovex.bangyan;

import android.app.AlertDialog;
import android.preference.PreferenceManager;
import android.support.v7.widget.SwitchCompat;
import android.widget.Button;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.mine.MiSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings: declining mobile-data playback, logging out and the login button of a guest. */
public class SettingsRulesTest extends AppTestBase {

    @Test
    public void decliningMobileDataLeavesTheSwitchOff() {
        MiSettingActivity a = start(MiSettingActivity.class);
        SwitchCompat play = a.findViewById(R.id.swPlay);
        play.performClick();
        // Tapping the switch asks for confirmation, and the negative button declines it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(play.isChecked());
        // The preference is read with a default of true, so false shows the refusal was stored and
        // not just left unset. The application's flag must agree.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("using", true));
        assertFalse(FXApplication.fxApplication.whetherUsing4G);
    }

    @Test
    public void logoutForgetsTheTokenAndCloses() throws Exception {
        loginAs("13800000001", "123456");
        MiSettingActivity a = start(MiSettingActivity.class);
        Button quit = a.findViewById(R.id.btn_Quite);
        assertEquals("退出登录", quit.getText().toString());
        quit.performClick();
        // Logging out clears the token to an empty string and closes the screen, with no looper
        // run needed.
        assertEquals("", Common.getmToken());
        assertTrue(a.isFinishing());
    }

    @Test
    public void guestButtonOpensLogin() {
        // An empty token makes the screen show a guest.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        MiSettingActivity a = start(MiSettingActivity.class);
        Button login = a.findViewById(R.id.btn_Quite);
        assertEquals("登录", login.getText().toString());
        login.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
    }
}
