/*
 * Registers a new phone number from the login screen. The code request is answered with a toast,
 * the code is read back from the test backend, and after the form is submitted the new account is
 * checked by logging in with the chosen password.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.login.RegisterActivity;

import org.junit.Test;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J3: from the login screen, register with the SMS code the backend sent. */
public class J3RegisterTest extends AppTestBase {

    @Test
    public void registerWithTheSmsCode() throws Exception {
        String phone = AccountTestSupport.newPhone();
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.btn_login_reg).performClick();
        RegisterActivity reg = follow(login, RegisterActivity.class);

        type(reg, R.id.cet_register_phone, phone);
        reg.findViewById(R.id.bt_register_fetch_vercode).performClick();
        idle();
        assertEquals("验证码已发送，请查看手机", lastToast());
        // The code is taken from the server's record for this phone, so the fetch above must come
        // first.
        type(reg, R.id.cet_register_vercode, BackendServer.smsCode(phone));
        type(reg, R.id.cet_register_password, "abc123");
        type(reg, R.id.cet_register_repassword, "abc123");
        reg.findViewById(R.id.bt_register_submit).performClick();
        idle();

        assertEquals("恭喜您注册成功", lastToast());
        assertTrue(reg.isFinishing());
        // "200" is the status the login endpoint gives back for the new phone and password.
        assertEquals("200", AccountTestSupport.loginStatus(phone, "abc123"));
    }
}
