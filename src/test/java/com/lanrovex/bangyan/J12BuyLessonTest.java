/*
 * Tries to buy lesson a19 with Alipay, then with WeChat, and both billing answers leave it unpaid.
 * Reopening the lesson must still show the buy bar and hide the bought label.
 */
package com.lanrovex.bangyan;

import android.app.Dialog;
import android.view.View;

import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J12: a student buys a lesson with Alipay, then WeChat; the billing stand-ins answer unpaid. */
public class J12BuyLessonTest extends AppTestBase {

    @Test
    public void lessonStaysUnpaidWhenTheBillingAnswersUnpaid() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a19");
        tap(lesson.findViewById(R.id.bt_lesson_detail_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The pay dialog shows the lesson's title and price before a payment is picked.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(Arrays.asList("生涯规划精讲第19辑", "¥28.00")));
        tap(dialog.findViewById(R.id.ll_alipay));
        tap(dialog.findViewById(R.id.bt_view_dialog_buy_click));
        // The Alipay answer arrives on another thread, so waitFor polls until the 支付取消 toast
        // shows.
        ContentTestSupport.waitFor(() -> "支付取消".equals(lastToast()));
        ContentTestSupport.buy(lesson, R.id.ll_wechatpay);

        lesson = ContentTestSupport.openLesson("a19");
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.GONE, lesson.findViewById(R.id.tv_have_bought).getVisibility());
    }
}
