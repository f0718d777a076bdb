/*
 * Tests password recovery from the login screen. It registers a new account, asks for an SMS code,
 * types in the code the backend issued with the new password entered twice, and then checks
 * through direct logins that only the new password works.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.login.RetrievePassActivity;

import org.junit.Test;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J4: from the login screen, set a new password with the SMS code the backend sent. */
public class J4RetrievePasswordTest extends AppTestBase {

    @Test
    public void resetThePasswordWithTheSmsCode() throws Exception {
        // A fresh phone number keeps this account apart from those of other tests, and registering
        // it with old123 gives a password to replace.
        String phone = AccountTestSupport.newPhone();
        AccountTestSupport.registerUser(phone, "old123");
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btn_login_repass).performClick();
        RetrievePassActivity retrieve = follow(login, RetrievePassActivity.class);

        type(retrieve, R.id.cet_retrieve_pass_phone, phone);
        retrieve.findViewById(R.id.bt_retrieve_pass_fetch_vercode).performClick();
        idle();
        assertEquals("验证码已发送，请查看手机", lastToast());
        // BackendServer.smsCode returns the code the backend issued for this phone, so no real SMS
        // is read.
        type(retrieve, R.id.cet_retrieve_pass_vercode, BackendServer.smsCode(phone));
        type(retrieve, R.id.cet_retrieve_pass_password, "new456");
        type(retrieve, R.id.cet_retrieve_pass_repassword, "new456");
        retrieve.findViewById(R.id.btn_retrieve_submit).performClick();
        idle();

        assertEquals("恭喜您成功找回密码", lastToast());
        assertTrue(retrieve.isFinishing());
        assertEquals("200", AccountTestSupport.loginStatus(phone, "new456"));
        // A login status of "500" shows the old password is refused once the reset is done.
        assertEquals("500", AccountTestSupport.loginStatus(phone, "old123"));
    }
}
