/*
 * Checks the login screen's input rules and what the login gate does for a screen that needs a
 * user. Every test starts logged out through the @Before method. submit() fills both fields,
 * clicks submit and idles, so any backend answer arrives before the toast and token are read. The
 * gate tests start the campaign detail screen, which asks for a login when no token is held and
 * then acts on the result it gets back.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The login screen's checks and the login gate's answer to the screen that asked. */
public class LoginRulesTest extends AppTestBase {

    @Before
    public void loggedOut() {
        // An empty token is the logged-out state that later assertions compare Common.getmToken()
        // against.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
    }

    /**
     * Starts a fresh login screen on each call, so a second submit in the same test does not reuse
     * the first screen's fields.
     */
    private LoginActivity submit(String phone, String password) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.cet_login_phone, phone);
        type(login, R.id.cet_login_pass, password);
        login.findViewById(R.id.btn_login_submit).performClick();
        idle();
        return login;
    }

    @Test
    public void submitIsEnabledOnlyWhileBothFieldsHaveText() {
        LoginActivity login = start(LoginActivity.class);
        // A phone alone leaves the button disabled, and one password character is enough to enable
        // it. Length rules are therefore left to the check made on submit.
        assertFalse(login.findViewById(R.id.btn_login_submit).isEnabled());
        type(login, R.id.cet_login_phone, "13800000001");
        assertFalse(login.findViewById(R.id.btn_login_submit).isEnabled());
        type(login, R.id.cet_login_pass, "1");
        assertTrue(login.findViewById(R.id.btn_login_submit).isEnabled());
    }

    @Test
    public void badPhoneOrShortPasswordIsRefusedBeforeSending() {
        // A 10-digit phone is refused. The 11-digit 13800000001 passes, but a 5-character password
        // is then refused, and no token is stored in either case.
        LoginActivity login = submit("1380000000", "123456");
        assertEquals("手机号格式不正确", lastToast());
        assertFalse(login.isFinishing());
        login = submit("13800000001", "12345");
        assertEquals("密码格式不正确", lastToast());
        assertFalse(login.isFinishing());
        assertEquals("", Common.getmToken());
    }

    @Test
    public void wrongPasswordShowsTheBackendsMessageAndKeepsNoToken() {
        // 654321 is not this account's password, and the toast shows the text the backend
        // returned.
        LoginActivity login = submit("13800000001", "654321");
        assertEquals("密码错误", lastToast());
        assertFalse(login.isFinishing());
        assertEquals("", Common.getmToken());
    }

    @Test
    public void gateOpensNothingWhenLoggedIn() throws Exception {
        // loginAs returns the token it stored. The screen must read that token back unchanged and
        // start no login screen.
        String token = loginAs("13800000001", "123456");
        Activity campaign = start(CampaignDetailActivity.class, new Intent().putExtra("campaign_id", "g1"));
        assertEquals(token, Common.getUserToken(campaign));
        assertNull(nextStarted(campaign));
    }

    @Test
    public void askingScreenStaysOnLoginAndClosesWhenLoginIsLeft() {
        Activity campaign = start(CampaignDetailActivity.class, new Intent().putExtra("campaign_id", "g1"));
        Intent asked = nextStarted(campaign);
        assertEquals(LoginActivity.class.getName(), asked.getComponent().getClassName());
        // A result code of 1 carrying a user_token keeps the asking screen open. A cancel with no
        // data finishes it, so leaving login closes the screen that needed the user.
        shadowOf(campaign).receiveResult(asked, 1, new Intent().putExtra("user_token", "t"));
        assertFalse(campaign.isFinishing());
        shadowOf(campaign).receiveResult(asked, Activity.RESULT_CANCELED, null);
        assertTrue(campaign.isFinishing());
    }
}
