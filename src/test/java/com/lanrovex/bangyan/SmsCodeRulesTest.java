/*
 * Covers the register and password-reset screens: the order of the input checks, the backend's
 * refusals, and the countdown on the code button. Each registration uses a fresh phone number so
 * that accounts from earlier tests do not get in the way. Every submit is followed by a looper run
 * before the toast is read.
 */
package com.lanrovex.bangyan;

import android.widget.Button;
import android.widget.EditText;

import com.lanrovex.bangyan.view.activity.login.RegisterActivity;
import com.lanrovex.bangyan.view.activity.login.RetrievePassActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Register and password reset: the checks, the backend's refusals and the code button's countdown. */
public class SmsCodeRulesTest extends AppTestBase {

    /**
     * Fills in the phone and the code, puts the same password in both password fields, submits and
     * runs the looper. Returns the screen for further checks.
     */
    private static RegisterActivity register(String phone, String code, String password) {
        RegisterActivity reg = start(RegisterActivity.class);
        type(reg, R.id.cet_register_phone, phone);
        type(reg, R.id.cet_register_vercode, code);
        type(reg, R.id.cet_register_password, password);
        type(reg, R.id.cet_register_repassword, password);
        reg.findViewById(R.id.bt_register_submit).performClick();
        idle();
        return reg;
    }

    @Test
    public void registerChecksTheCodeThenThePassword() {
        String phone = AccountTestSupport.newPhone();
        // An empty code is refused before the password is checked.
        register(phone, "", "abc123");
        assertEquals("验证码错误", lastToast());
        // abc12 is refused as a password while abc123 is accepted, and the refusal also clears the
        // repeat field.
        RegisterActivity reg = register(phone, "123456", "abc12");
        assertEquals("密码格式不正确", lastToast());
        assertEquals("", reg.<EditText>findViewById(R.id.cet_register_repassword).getText().toString());
        type(reg, R.id.cet_register_password, "abc123");
        // Passwords that differ only in the last character are refused as a mismatch.
        type(reg, R.id.cet_register_repassword, "abc124");
        reg.findViewById(R.id.bt_register_submit).performClick();
        idle();
        assertEquals("两次输入的密码不一致", lastToast());
    }

    @Test
    public void aWrongCodeIsRefusedByTheBackend() throws Exception {
        String phone = AccountTestSupport.newPhone();
        // The backend refuses the code 000000, and the screen stays open.
        RegisterActivity reg = register(phone, "000000", "abc123");
        assertEquals("验证码错误", lastToast());
        assertFalse(reg.isFinishing());
        // A login with the new phone returns status 500, showing that the refused registration
        // created no account.
        assertEquals("500", AccountTestSupport.loginStatus(phone, "abc123"));
    }

    @Test
    public void codesAreRefusedForAKnownPhoneOnRegisterAndAnUnknownOneOnReset() {
        RegisterActivity reg = start(RegisterActivity.class);
        // 13800000001 is an existing account, so register refuses to send it a code. A fresh
        // number is unknown, so reset refuses it.
        type(reg, R.id.cet_register_phone, "13800000001");
        reg.findViewById(R.id.bt_register_fetch_vercode).performClick();
        idle();
        assertEquals("该手机号已注册", lastToast());

        RetrievePassActivity retrieve = start(RetrievePassActivity.class);
        type(retrieve, R.id.cet_retrieve_pass_phone, AccountTestSupport.newPhone());
        retrieve.findViewById(R.id.bt_retrieve_pass_fetch_vercode).performClick();
        idle();
        assertEquals("该手机号未注册", lastToast());
    }

    @Test
    public void codeButtonWaitsThreeMinutes() {
        RegisterActivity reg = start(RegisterActivity.class);
        Button fetch = reg.findViewById(R.id.bt_register_fetch_vercode);
        type(reg, R.id.cet_register_phone, AccountTestSupport.newPhone());
        fetch.performClick();
        // One second after the code is sent, the button is locked and its label counts the
        // seconds, ending in s.
        idle(1000);
        assertFalse(fetch.isClickable());
        assertTrue(fetch.getText().toString().endsWith("s"));
        // After a further 180000 ms, three minutes, the button is clickable again and offers to
        // fetch a new code.
        idle(180000);
        assertTrue(fetch.isClickable());
        assertEquals("重新获取验证码", fetch.getText().toString());
    }

    @Test
    public void untickingTheAgreementDisablesRegister() {
        RegisterActivity reg = start(RegisterActivity.class);
        // The first click unticks the agreement and disables submit; the second click ticks it
        // again.
        reg.findViewById(R.id.iv_reg_agreement).performClick();
        idle();
        assertFalse(reg.findViewById(R.id.bt_register_submit).isEnabled());
        reg.findViewById(R.id.iv_reg_agreement).performClick();
        idle();
        assertTrue(reg.findViewById(R.id.bt_register_submit).isEnabled());
    }
}
