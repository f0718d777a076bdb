/*
 * Tests what locks and unlocks a paid lesson. Logged out, the collect and buy buttons open the
 * login screen. A paid lesson playing without an order stops after 120 seconds, while a free
 * lesson keeps playing. A successful payment answer alone does not unlock a lesson; the order must
 * also be marked paid on the backend. The tests share the fake Alipay result status and a video
 * player, and both are reset after each test.
 */
package com.lanrovex.bangyan;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import server.BackendServer;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

/** What locks and unlocks a lesson: the login gate, the 120-second trial and the order state. */
public class LessonAccessRulesTest extends AppTestBase {
    private static final String TRIAL_OVER = "本课程为付费专辑，请购买后继续学习";

    /**
     * The Alipay status is set back to "6001" and the video released after every test, so a
     * success status set by one test does not carry into the next.
     */
    @After
    public void billingUnpaidAndVideoReleased() {
        PayTask.setResultStatus("6001");
        ContentTestSupport.releaseVideo();
    }

    @Test
    public void withoutLoginCollectAndBuyOpenTheLogin() {
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a16");
        tap(lesson.findViewById(R.id.iv_lesson_praise));
        assertEquals(LoginActivity.class.getName(), nextStarted(lesson).getComponent().getClassName());
        // The login screen opens without any toast first.
        assertNull(lastToast());
        tap(lesson.findViewById(R.id.bt_lesson_detail_buy));
        assertEquals(LoginActivity.class.getName(), nextStarted(lesson).getComponent().getClassName());
        // Buying while logged out never opens the payment dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void unpaidLessonStopsAtTheEndOfItsTrial() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a7");
        JCVideoPlayer player = ContentTestSupport.play(lesson);
        // 119 seconds of scheduler time, a short real sleep for background work and a final idle
        // leave playback just under the 120-second limit, so it is still playing.
        idle(119000);
        Thread.sleep(300);
        idle();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        idle(2000);
        // Two more seconds pass the limit; waitFor polls until the trial-over toast appears, and
        // the player is then back in its normal state.
        ContentTestSupport.waitFor(() -> TRIAL_OVER.equals(lastToast()));
        assertEquals(JCVideoPlayer.CURRENT_STATE_NORMAL, player.currentState);
    }

    @Test
    public void freeLessonPlaysPastTheTrial() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a21");
        JCVideoPlayer player = ContentTestSupport.play(lesson);
        // 150 seconds is well past the 120-second limit, yet the free lesson is still playing and
        // no trial-over toast was shown.
        idle(150000);
        Thread.sleep(300);
        idle();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        assertNotEquals(TRIAL_OVER, lastToast());
    }

    @Test
    public void paidAnswerForAnUnpaidOrderLeavesTheLessonLocked() throws Exception {
        loginAs("13800000001", "123456");
        // Status "9000" makes Alipay answer with success, but the backend order for a20 is never
        // marked paid, so the buy bar stays visible and no toast appears.
        PayTask.setResultStatus("9000");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a20");
        ContentTestSupport.buy(lesson, R.id.ll_alipay);
        Thread.sleep(300);
        idle();
        assertNull(lastToast());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.rl_bottom).getVisibility());
    }

    @Test
    public void paidOrderUnlocksTheLesson() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a22");
        JCVideoPlayer player = ContentTestSupport.play(lesson);
        ContentTestSupport.buy(lesson, R.id.ll_wechatpay);
        // the payment platform's notice for the order the screen got; then WeChat's answer arrives
        BackendServer.markOrderPaid(ReflectionHelpers.getField(lesson, "orderId"));
        // A WXPayEntryActivity is created only to deliver a WeChat payment answer; by then the
        // backend order is already paid.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(new PayResp());
        idle();
        assertEquals("订单系统收款会略有延迟，支付成功后可刷新页面查看结果", lastToast());
        // Once the order is paid, the buy bar hides and the bought label shows.
        assertEquals(View.GONE, lesson.findViewById(R.id.rl_bottom).getVisibility());
        assertEquals(View.VISIBLE, lesson.findViewById(R.id.tv_have_bought).getVisibility());
        // the trial that was playing when the order was paid no longer ends at 120 s
        idle(125000);
        Thread.sleep(300);
        idle();
        assertEquals(JCVideoPlayer.CURRENT_STATE_PLAYING, player.currentState);
        assertNotEquals(TRIAL_OVER, lastToast());
    }
}
