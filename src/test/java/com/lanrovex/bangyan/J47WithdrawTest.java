/*
 * Tests a tutor withdrawing part of their balance to the bound bank card. The test reads the
 * balance on the account screen and opens the withdraw screen, which must show that balance and
 * the masked card. It enters 1.50, confirms with the card password in a popup sheet, and then
 * reloads the account screen to check the balance dropped by exactly that amount.
 */
package com.lanrovex.bangyan;

import android.widget.PopupWindow;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lanrovex.bangyan.view.activity.mine.MiAccountRemainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiWithDrawActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import static com.lanrovex.bangyan.TutorTestSupport.CARD_PWD;
import static com.lanrovex.bangyan.TutorTestSupport.typePwd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J47: the tutor sees the balance and withdraws to the bound card, confirming with the password. */
public class J47WithdrawTest extends AppTestBase {

    /**
     * Reads the shown balance by dropping the first character of the text, the currency sign, so
     * "¥12.30" parses to 12.30; any other text in that view would make the BigDecimal constructor
     * throw.
     */
    private static BigDecimal balance(MiAccountRemainActivity a) {
        return new BigDecimal(((TextView) a.findViewById(R.id.tv_money_remain)).getText().toString().substring(1));
    }

    @Test
    public void balanceThenWithdrawWithPasswordSheet() throws Exception {
        TutorTestSupport.tutorWithCard();
        MiTutorSectionActivity section = start(MiTutorSectionActivity.class);
        section.findViewById(R.id.ll_my_account_remain).performClick();
        MiAccountRemainActivity remain = follow(section, MiAccountRemainActivity.class);
        BigDecimal before = balance(remain);
        remain.findViewById(R.id.btn_withdraw).performClick();

        MiWithDrawActivity draw = follow(remain, MiWithDrawActivity.class);
        // setScale(2) without a rounding mode pads the balance to two places, for example 12.3
        // becomes 12.30, to match the withdraw screen; a balance with more than two places would
        // throw ArithmeticException here.
        assertEquals("¥" + before.setScale(2), ((TextView) draw.findViewById(R.id.tv_money_useable)).getText().toString());
        assertEquals("建设银行", ((TextView) draw.findViewById(R.id.tv_bank)).getText().toString());
        assertEquals("**** **** **** 7890", ((TextView) draw.findViewById(R.id.tv_card_no)).getText().toString());
        type(draw, R.id.et_input_money, "1.50");
        draw.findViewById(R.id.tv_submit).performClick();
        // The password sheet is a PopupWindow, not a dialog, so it is found through the
        // application shadow's latest popup window.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(sheet.getContentView()).contains("提现金额 ¥1.50"));
        typePwd(TutorTestSupport.find(sheet.getContentView(), GridPasswordView.class), CARD_PWD);
        // The request that the password triggers finishes only when the main looper runs, so the
        // toast and the finishing screen are checked after idle.
        idle();
        assertEquals("成功提交,等待审核", lastToast());
        assertTrue(draw.isFinishing());

        MiAccountRemainActivity after = start(MiAccountRemainActivity.class);
        // BigDecimal equality also compares scale, so both sides must carry two places: for
        // example 12.30 minus 1.50 gives 10.80, matching the parsed "¥10.80".
        assertEquals(before.subtract(new BigDecimal("1.50")), balance(after));
    }
}
