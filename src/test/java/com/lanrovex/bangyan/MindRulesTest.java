/*
 * Checks the mind section's purchase, binding and login rules, with some backend state set up by
 * direct posts. pay() drives the buy dialog of a MindDetailActivity. The first test pays by Alipay
 * without the server recording the payment, then by WeChat after marking the order paid, so only
 * the server's record opens the test screen. The binding test seeds a phone already bound by
 * another user, then walks MindBindActivity through its checks one field at a time.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.mind.MindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindBindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The rules of the mind section: paying for an evaluation, binding a student, the login gate. */
public class MindRulesTest extends AppTestBase {

    /** Opens the buy dialog of the shown evaluation and pays through the channel whose row is given. */
    private static void pay(MindDetailActivity detail, int channelRow) {
        // The channel row is clicked before the buy button, so the dialog pays through that
        // channel.
        click(detail, R.id.bt_mind_test);
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(channelRow).performClick();
        buy.findViewById(R.id.bt_view_dialog_buy_click).performClick();
        idle();
    }

    @Test
    public void anEvaluationOpensItsTestOnlyOnceTheServerHasThePayment() throws Exception {
        CampaignTestSupport.newUser();
        MindDetailActivity detail = start(MindDetailActivity.class, new Intent().putExtra("mind_info_id_param", "e5"));
        // The pay task's result status is set for this payment only. The finally block puts 6001
        // back, so a failure here cannot leave 9000 in place for other tests.
        PayTask.setResultStatus("9000");
        try {
            pay(detail, R.id.ll_alipay);
            // Gives the payment about three seconds (300 rounds of a 10 ms sleep and an idle) for
            // background work to post its results to the main looper.
            for (int i = 0; i < 300; i++) {
                Thread.sleep(10);
                idle();
            }
        } finally {
            PayTask.setResultStatus("6001");
        }
        // Whatever the pay task reported, the server never marked this order paid, so no screen
        // opens and the button still reads "购买".
        assertNull(nextStarted(detail));
        assertEquals("购买", ((TextView) detail.findViewById(R.id.bt_mind_test)).getText().toString());

        pay(detail, R.id.ll_wechatpay);
        // The order id is read from the activity's private orderId field, so the order the dialog
        // created is the one marked paid before WeChat's answer is delivered.
        BackendServer.markOrderPaid(ReflectionHelpers.<String>getField(detail, "orderId"));
        CampaignTestSupport.weChatAnswers(0);
        assertEquals("e5", follow(detail, CTConfirmUserInfoAty.class).getIntent().getStringExtra("evaluationId"));
    }

    @Test
    public void bindingChecksItsInputsAndTheServersAnswers() throws Exception {
        String taken = CampaignTestSupport.freshPhone();
        CampaignTestSupport.newUser();
        // A separate new user binds the taken phone to student number 20180001 by posting the code
        // request and bind call directly. The later attempt with that phone then meets an existing
        // binding.
        postForBody("getVerifyCode", "{\"account\":\"" + taken + "\",\"type\":6}");
        postForBody("boutique/evaluationBindStudent", "{\"appMobile\":\"" + taken + "\",\"vCode\":\""
                + BackendServer.smsCode(taken) + "\",\"studentNum\":\"20180001\",\"role\":6}");

        CampaignTestSupport.newUser();
        MindBindActivity bind = start(MindBindActivity.class);
        // A 7-digit phone is refused when a code is requested.
        type(bind, R.id.cet_bind_phone, "1380000");
        click(bind, R.id.bt_bind_fetch_vercode);
        assertEquals("手机号格式不正确", lastToast());
        String phone = CampaignTestSupport.freshPhone();
        type(bind, R.id.cet_bind_phone, phone);
        click(bind, R.id.bt_bind_submit);
        assertEquals("验证码错误", lastToast());
        // Each submit fills one more field, so each toast belongs to the next check. 123456 is a
        // code the server did not send, and 20189999 is a student number it does not know.
        type(bind, R.id.cet_bind_vercode, "123456");
        click(bind, R.id.bt_bind_submit);
        assertEquals("学号不正确", lastToast());
        type(bind, R.id.cet_bind_studentnum, "20180001");
        click(bind, R.id.bt_bind_submit);
        assertEquals("验证码不正确", lastToast());
        click(bind, R.id.bt_bind_fetch_vercode);
        type(bind, R.id.cet_bind_vercode, BackendServer.smsCode(phone));
        type(bind, R.id.cet_bind_studentnum, "20189999");
        click(bind, R.id.bt_bind_submit);
        assertEquals("学号不存在", lastToast());
        // Only the phone changes, to the one already bound, and the answer is that it is taken.
        type(bind, R.id.cet_bind_phone, taken);
        click(bind, R.id.bt_bind_submit);
        assertEquals("手机号已经绑定过", lastToast());
    }

    @Test
    public void theScaleAsksAGuestToLogIn() {
        CampaignTestSupport.logout();
        MindActivity mind = start(MindActivity.class);
        // After logout, the scale image must start the login screen, and follow() fails if that
        // screen was not started.
        click(mind, R.id.img_assessment_scale);
        follow(mind, LoginActivity.class);
    }
}
