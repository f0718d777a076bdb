/*
 * Covers the tutor's withdrawal password and bank card flow. The card entry on the section screen
 * leads either to a first-time password setup or straight to the card screen. From there, adding a
 * card asks for the password, and the forgot link resets it with an SMS code. The password then
 * leads to the card number and phone steps, and their success fills the card screen.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.mine.MiAddBankCardNoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAddBankCardPhoneNoAty;
import com.lanrovex.bangyan.view.activity.mine.MiAddCardActivity;
import com.lanrovex.bangyan.view.activity.mine.MiFindPwdActivity;
import com.lanrovex.bangyan.view.activity.mine.MiSecurityAuthActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorCardSeSetActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;

import org.junit.Test;

import server.BackendServer;

import static com.lanrovex.bangyan.TutorTestSupport.CARD_PWD;
import static com.lanrovex.bangyan.TutorTestSupport.TUTOR;
import static com.lanrovex.bangyan.TutorTestSupport.typePwd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J46: the tutor sets (first time) or resets the withdrawal password with an SMS code, then binds
 * a bank card: password check, card check, phone.
 */
public class J46WithdrawPasswordAndCardTest extends AppTestBase {

    /**
     * Reads the text of a TextView on screen a.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Fetches the SMS code on a password screen and sets pwd with it. */
    private static void setPwdWithCode(Activity a, String pwd) {
        // The code is looked up for the tutor's phone after the fetch, so the two must stay in
        // this order. Nothing is checked after the confirm; callers assert the outcome.
        a.findViewById(R.id.btn_fetch_vercode).performClick();
        idle();
        assertEquals("验证码已发送，请查看手机", lastToast());
        type(a, R.id.cet_register_vercode, BackendServer.smsCode(TUTOR));
        typePwd(a.findViewById(R.id.gpv_normal), pwd);
        a.findViewById(R.id.btn_confirm).performClick();
        idle();
    }

    @Test
    public void setOrResetPasswordThenBindCard() throws Exception {
        loginAs(TUTOR, "123456");
        MiTutorSectionActivity section = start(MiTutorSectionActivity.class);
        section.findViewById(R.id.ll_my_credit_card).performClick();
        // Which screen opens depends on whether the account already has a withdrawal password.
        // Both paths are handled, so the test passes either way.
        Intent next = nextStarted(section);
        MiAddCardActivity card;
        if (next.getComponent().getClassName().equals(MiTutorCardSeSetActivity.class.getName())) {
            MiTutorCardSeSetActivity set = start(MiTutorCardSeSetActivity.class, next);
            assertEquals("绑定手机号：138****0002", text(set, R.id.tv_phoneNo));
            setPwdWithCode(set, CARD_PWD);
            assertTrue(set.isFinishing());
            // After the password is set, the set screen starts the card screen.
            card = follow(set, MiAddCardActivity.class);
        } else {
            card = start(MiAddCardActivity.class, next);
        }

        card.findViewById(R.id.btn_add_card).performClick();
        MiSecurityAuthActivity check = follow(card, MiSecurityAuthActivity.class);
        check.findViewById(R.id.tv_forget_password).performClick();
        MiFindPwdActivity reset = follow(check, MiFindPwdActivity.class);
        assertEquals("绑定手机号：138****0002", text(reset, R.id.tv_phoneNo));
        setPwdWithCode(reset, CARD_PWD);
        // The reset ends with a toast and closes, returning to the password check, which is still
        // open.
        assertEquals("修改成功", lastToast());
        assertTrue(reset.isFinishing());

        // Typing the full password on the check screen moves on by itself; no button is pressed.
        typePwd(check.findViewById(R.id.gpv_normal), CARD_PWD);
        idle();
        MiAddBankCardNoActivity cardNo = follow(check, MiAddBankCardNoActivity.class);
        // The holder's name comes filled in from the account.
        assertEquals("李华老师", text(cardNo, R.id.et_input_name));
        type(cardNo, R.id.et_input_card_no, "6222021234567890123");
        cardNo.findViewById(R.id.btn_verify).performClick();
        idle();
        MiAddBankCardPhoneNoAty phone = follow(cardNo, MiAddBankCardPhoneNoAty.class);
        // The card check names the bank and card type, which show on the phone step.
        assertEquals("工商银行储蓄卡", text(phone, R.id.et_input_name));
        type(phone, R.id.et_input_phone_no, TUTOR);
        phone.findViewById(R.id.btn_verify).performClick();
        idle();
        assertEquals("绑定银行卡成功", lastToast());
        assertTrue(phone.isFinishing());
        // Success closes both card steps, and the card screen now shows the bound card and offers
        // rebinding.
        assertTrue(cardNo.isFinishing());
        assertEquals(View.VISIBLE, card.findViewById(R.id.rl_bank_card).getVisibility());
        assertEquals("工商银行", text(card, R.id.tv_bank_name));
        assertEquals("储蓄卡", text(card, R.id.tv_card_type));
        assertEquals("6222021234567890123", text(card, R.id.tv_bank_no));
        assertEquals("重新绑定银行卡", text(card, R.id.tv_bind_card));
    }
}
