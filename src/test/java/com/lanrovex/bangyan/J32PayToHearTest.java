/*
 * Checks paying to listen to a locked answer as the second test account. The listen button must
 * show and the sound row stay hidden. Tapping listen opens a dialog with the price, Alipay is
 * chosen and confirmed, and the toast must report "支付取消". On a reopened copy of the Q&A the answer
 * must still be locked.
 */
package com.lanrovex.bangyan;

import android.view.View;

import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.WendaTestSupport.dialogTexts;
import static com.lanrovex.bangyan.WendaTestSupport.openQa;
import static com.lanrovex.bangyan.WendaTestSupport.pick;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J32: paying to hear a paid answer; the billing stand-in answers unpaid and the answer stays shut. */
public class J32PayToHearTest extends AppTestBase {

    /** Waits for the billing thread's answer to reach the screen as a toast. */
    static String payAnswer() throws InterruptedException {
        // The loop polls up to 250 times at 20 ms, about five seconds, and runs the main looper on
        // each pass so that a toast posted from another thread can appear. If none arrives, null
        // is returned and the caller's assertEquals fails.
        for (int i = 0; i < 250 && lastToast() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return lastToast();
    }

    @Test
    public void listeningInIsUnpaidAndTheAnswerStaysShut() throws Exception {
        loginAs("13800000002", "123456");
        WendaDetailActivity d = openQa("q2");
        View que = tab(d, "que");
        assertEquals(View.VISIBLE, que.findViewById(R.id.ll_listen).getVisibility());
        assertEquals(View.GONE, que.findViewById(R.id.ll_sound).getVisibility());

        que.findViewById(R.id.ll_listen).performClick();
        assertTrue(dialogTexts().containsAll(java.util.Arrays.asList("旁听", "¥1.00")));
        pick("支付宝支付");
        pick("确认支付");
        assertEquals("支付取消", payAnswer());

        // The Q&A is opened afresh so its state comes from the backend and not from the screen
        // that just handled the payment.
        View again = tab(openQa("q2"), "que");
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_listen).getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.tv_answer_content).getVisibility());
    }
}
