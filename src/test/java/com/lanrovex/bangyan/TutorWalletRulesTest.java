/*
 * Checks the wallet screens' input rules. Each test sets up a user through TutorTestSupport,
 * starts one screen, taps a control and compares the toast it shows. It then checks that a refused
 * step leaves the screen open or starts no next screen. The withdrawal test uses the seeded tutor,
 * whose withdrawal password and bank card were set through the backend; the other tests use a
 * fresh user with neither.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lanrovex.bangyan.view.activity.mine.MiAccountRemainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAddBankCardNoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiAddBankCardPhoneNoAty;
import com.lanrovex.bangyan.view.activity.mine.MiSecurityAuthActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorCardSeSetActivity;
import com.lanrovex.bangyan.view.activity.mine.MiWithDrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.lanrovex.bangyan.TutorTestSupport.toastOf;
import static com.lanrovex.bangyan.TutorTestSupport.typePwd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's rules: withdrawal amount and password checks, the withdrawal password and card binding steps. */
public class TutorWalletRulesTest extends AppTestBase {

    @Test
    public void withdrawalChecksAmountBankAndPassword() throws Exception {
        TutorTestSupport.tutorWithCard();
        MiWithDrawActivity draw = start(MiWithDrawActivity.class);
        // The available balance is read before any attempt so the last line can show that a
        // refused withdrawal left it unchanged.
        String useable = ((TextView) draw.findViewById(R.id.tv_money_useable)).getText().toString();
        assertEquals("请输入提现金额", toastOf(draw, R.id.tv_submit));
        // A lone decimal point counts as no amount, giving the same toast as an empty field.
        type(draw, R.id.et_input_money, ".");
        assertEquals("请输入提现金额", toastOf(draw, R.id.tv_submit));
        type(draw, R.id.et_input_money, "100000");
        assertEquals("提现金额不能大于可提现余额", toastOf(draw, R.id.tv_submit));
        // Withdraw-all must copy the balance without its first character, the currency sign: a
        // label of ¥12.50 must leave 12.50 in the field.
        draw.findViewById(R.id.tv_foo_all).performClick();
        idle();
        assertEquals(useable.substring(1), ((TextView) draw.findViewById(R.id.et_input_money)).getText().toString());
        type(draw, R.id.et_input_money, "1");
        // The bank row is tapped twice. After the first tap, submit still reports that no bank is
        // chosen; only after the second does submit open the password sheet.
        draw.findViewById(R.id.ll_parent_bank).performClick();
        idle();
        assertEquals("请选择银行", toastOf(draw, R.id.tv_submit));
        draw.findViewById(R.id.ll_parent_bank).performClick();
        idle();
        draw.findViewById(R.id.tv_submit).performClick();
        // The password sheet is a PopupWindow, so it is found through the application's shadow
        // rather than as a dialog.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // A password other than CARD_PWD, so the backend refuses it.
        typePwd(TutorTestSupport.find(sheet.getContentView(), GridPasswordView.class), "000000");
        idle();
        assertEquals("提现密码输入错误", lastToast());
        assertFalse(draw.isFinishing());
        // A freshly started screen shows the same balance as before.
        assertEquals(useable, ((TextView) start(MiWithDrawActivity.class).findViewById(R.id.tv_money_useable)).getText().toString());
    }

    @Test
    public void withdrawalNeedsABoundCard() throws Exception {
        TutorTestSupport.newUser();
        MiAccountRemainActivity remain = start(MiAccountRemainActivity.class);
        // A brand-new user has no balance and no card.
        assertEquals("¥0.00", ((TextView) remain.findViewById(R.id.tv_money_remain)).getText().toString());
        assertEquals("请先绑定银行卡", toastOf(remain, R.id.btn_withdraw));
        assertNull(nextStarted(remain));
    }

    @Test
    public void withdrawalPasswordNeedsSixDigitsAPhoneAndTheRightCode() throws Exception {
        String phone = TutorTestSupport.newUser();
        // Started without the phoneNo extra, the screen refuses to request a code.
        MiTutorCardSeSetActivity noPhone = start(MiTutorCardSeSetActivity.class);
        assertEquals("手机号不能为空", toastOf(noPhone, R.id.btn_fetch_vercode));
        MiTutorCardSeSetActivity set = start(MiTutorCardSeSetActivity.class, new Intent().putExtra("phoneNo", phone));
        // Five digits are refused before any code check.
        typePwd(set.findViewById(R.id.gpv_normal), "12345");
        assertEquals("请设置正确的提现密码", toastOf(set, R.id.btn_confirm));
        typePwd(set.findViewById(R.id.gpv_normal), "123456");
        // No code was requested for this phone, so 000000 is expected to be refused.
        type(set, R.id.cet_register_vercode, "000000");
        assertEquals("验证码错误", toastOf(set, R.id.btn_confirm));
        assertFalse(set.isFinishing());

        // The set step was refused, so 123456 was never stored; the security check rejects it and
        // opens nothing.
        MiSecurityAuthActivity check = start(MiSecurityAuthActivity.class);
        typePwd(check.findViewById(R.id.gpv_normal), "123456");
        idle();
        assertEquals("提现密码输入错误", lastToast());
        assertNull(nextStarted(check));
    }

    @Test
    public void cardBindingStepsRejectABadCardAndPhone() throws Exception {
        TutorTestSupport.newUser();
        MiAddBankCardNoActivity cardNo = start(MiAddBankCardNoActivity.class);
        // A four-digit number is refused and no next step starts.
        type(cardNo, R.id.et_input_card_no, "1234");
        assertEquals("银行卡号不正确", toastOf(cardNo, R.id.btn_verify));
        assertNull(nextStarted(cardNo));

        // The phone step is started directly with the extras it reads, skipping the card-number
        // screen.
        Intent step = new Intent().putExtra("name", "周老师").putExtra("cardNo", "6228481234567890")
                .putExtra("bank", "农业银行储蓄卡");
        MiAddBankCardPhoneNoAty phone = start(MiAddBankCardPhoneNoAty.class, step);
        type(phone, R.id.et_input_phone_no, "123");
        assertEquals("手机号格式不正确", toastOf(phone, R.id.btn_verify));
        assertFalse(phone.isFinishing());
    }
}
