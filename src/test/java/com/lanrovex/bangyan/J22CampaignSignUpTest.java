/*
 * Signs up a new user for a campaign through the detail and sign-up screens. A free campaign
 * finishes at once and shows its sign-up info with one ticket per person. A paid one opens a buy
 * dialog that a cancelled payment leaves unpaid, and an order the server has marked paid completes
 * the sign-up after the payment return.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.BackendServer;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J22: signing up for a campaign, free or paid, and the sign-up info with its tickets. */
public class J22CampaignSignUpTest extends AppTestBase {

    /**
     * Every call makes a new user, so each test's sign-up starts with no earlier sign-up. It fills
     * name, school, grade and person count, presses enroll and returns the still-open sign-up
     * screen.
     */
    private CampaignSignActivity signUp(String campaignId, String persons) throws Exception {
        CampaignTestSupport.newUser();
        CampaignDetailActivity detail = start(CampaignDetailActivity.class,
                new Intent().putExtra("campaign_id", campaignId));
        findText(detail, "立即报名").performClick();
        CampaignSignActivity sign = follow(detail, CampaignSignActivity.class);
        type(sign, R.id.et_campaign_sign_name, "李明");
        type(sign, R.id.et_campaign_sign_school, "实验中学");
        type(sign, R.id.et_campaign_sign_grade, "初二（3）班");
        type(sign, R.id.et_campaign_sign_persons, persons);
        click(sign, R.id.bt_campaign_enroll);
        return sign;
    }

    @Test
    public void freeSignUpIsDoneAndShowsItsTickets() throws Exception {
        // Two persons here become "2 人" and two ticket rows in the sign-up info below.
        CampaignSignActivity sign = signUp("g6", "2");
        assertEquals("报名成功", lastToast());
        assertTrue(sign.isFinishing());

        CampaignDetailActivity detail = start(CampaignDetailActivity.class,
                new Intent().putExtra("campaign_id", "g6"));
        findText(detail, "查看报名信息").performClick();
        CampaignSignInfoActivity info = follow(detail, CampaignSignInfoActivity.class);
        assertEquals("2 人", ((TextView) info.findViewById(R.id.tv_csi_person)).getText().toString());
        assertEquals("免费", ((TextView) info.findViewById(R.id.tv_csi_cost)).getText().toString());
        assertEquals(2, ((android.support.v7.widget.RecyclerView) info.findViewById(R.id.rcv_csi_ticket)).getAdapter().getItemCount());
    }

    @Test
    public void paidSignUpGoesThroughTheBuyDialogAndStaysUnpaid() throws Exception {
        CampaignSignActivity sign = signUp("g7", "2");
        // The buy dialog is the newest dialog, so it must have opened from the enroll press in
        // signUp.
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        assertTrue(texts(buy.getWindow().getDecorView()).contains("¥280.00"));
        buy.findViewById(R.id.ll_alipay).performClick();
        // Choosing the pay option and pressing buy ends in the 支付取消 toast, and the sign-up screen
        // stays open because the order is still unpaid.
        assertEquals("支付取消", CampaignTestSupport.clickAndAwaitToast(buy.findViewById(R.id.bt_view_dialog_buy_click)));
        assertFalse(sign.isFinishing());
    }

    @Test
    public void weChatReturnAsksTheServerAndAPaidOrderCompletesTheSignUp() throws Exception {
        CampaignSignActivity sign = signUp("g10", "1");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_view_dialog_buy_click).performClick();
        idle();
        // orderId is read from the sign-up screen by reflection. The order is marked paid before
        // the payment return is sent, so the server query made on that return sees it paid.
        BackendServer.markOrderPaid(ReflectionHelpers.<String>getField(sign, "orderId"));
        CampaignTestSupport.weChatAnswers(0);
        assertEquals("报名成功", lastToast());
        assertTrue(sign.isFinishing());
    }
}
