/*
 * Opens the sign-up form for a free campaign and submits it, checking the toast each rule leaves.
 * Users are created fresh or logged out through CampaignTestSupport before each case. The last
 * test fills a campaign through the backend's enrol calls, then checks what the detail screen
 * shows to the user who signed up and to a new user, and checks that the form closes itself for
 * that new user.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules a campaign sign-up rests on: the form's checks, the person limits, the login gate. */
public class CampaignSignUpRulesTest extends AppTestBase {

    private CampaignSignActivity form(String campaignId) {
        // The price is 0.0, so the form treats the campaign as free.
        return start(CampaignSignActivity.class, new Intent().putExtra("campaign_id", campaignId)
                .putExtra("campaign_price", 0.0));
    }

    private String submitted(CampaignSignActivity sign) {
        click(sign, R.id.bt_campaign_enroll);
        return lastToast();
    }

    @Test
    public void eachEmptyFieldIsAskedForInTurn() throws Exception {
        CampaignTestSupport.newUser();
        CampaignSignActivity sign = form("g12");
        // Each step fills in the field the last toast asked for, proving the order is name,
        // school, class, persons.
        assertEquals("请输入姓名", submitted(sign));
        type(sign, R.id.et_campaign_sign_name, "王芳");
        assertEquals("请输入学校", submitted(sign));
        type(sign, R.id.et_campaign_sign_school, "第一中学");
        assertEquals("请输入班级", submitted(sign));
        type(sign, R.id.et_campaign_sign_grade, "高一（2）班");
        assertEquals("请输入人数", submitted(sign));
    }

    @Test
    public void moreThanOneSignUpMayTakeIsRefused() throws Exception {
        CampaignTestSupport.newUser();
        CampaignSignActivity sign = form("g12");
        // The hint states the per-sign-up limit of 5 that the check below enforces.
        assertTrue(((TextView) sign.findViewById(R.id.tv_campaign_enroll_hint)).getText().toString().endsWith("单次可报名：5人"));
        type(sign, R.id.et_campaign_sign_name, "王芳");
        type(sign, R.id.et_campaign_sign_school, "第一中学");
        type(sign, R.id.et_campaign_sign_grade, "高一（2）班");
        // Six is one over the limit of five.
        type(sign, R.id.et_campaign_sign_persons, "6");
        assertEquals("人数不能大于5人", submitted(sign));
        assertFalse(sign.isFinishing());
    }

    @Test
    public void withoutLoginTheFormOpensTheLoginScreenAndSendsNothing() {
        CampaignTestSupport.logout();
        CampaignSignActivity sign = form("g12");
        type(sign, R.id.et_campaign_sign_name, "王芳");
        type(sign, R.id.et_campaign_sign_school, "第一中学");
        type(sign, R.id.et_campaign_sign_grade, "高一（2）班");
        type(sign, R.id.et_campaign_sign_persons, "1");
        // No toast shows the form did no check of its own before sending the user to login.
        assertNull(submitted(sign));
        assertEquals(LoginActivity.class.getName(), nextStarted(sign).getComponent().getClassName());
    }

    @Test
    public void aFullCampaignTakesNoMoreSignUps() throws Exception {
        CampaignTestSupport.newUser();
        // Enrols min(5, left) each round until nothing remains; a remainder of 12 would take 5, 5,
        // then 2, and the loop ends at 0.
        for (int left; (left = postForBody("activityEnrollInit", "{\"activityId\":\"g15\"}").get("remainder").getAsInt()) > 0; ) {
            postForBody("activityEnroll", "{\"activityId\":\"g15\",\"memberName\":\"王芳\",\"school\":\"第一中学\",\"class1\":\"高一\","
                    + "\"num\":\"" + Math.min(5, left) + "\",\"cost\":\"0.00\"}");
        }
        CampaignDetailActivity detail = start(CampaignDetailActivity.class, new Intent().putExtra("campaign_id", "g15"));
        // The user who took the places is offered their sign-up details.
        assertTrue(texts(detail).contains("查看报名信息"));

        // A second, new user sees the campaign as full.
        CampaignTestSupport.newUser();
        detail = start(CampaignDetailActivity.class, new Intent().putExtra("campaign_id", "g15"));
        assertTrue(texts(detail).contains("活动报名人数已满"));
        CampaignSignActivity sign = form("g15");
        // The form refuses as soon as it opens, before anything is typed.
        assertEquals("名额不足无法报名，将于3秒后退出报名页面...", lastToast());
        // 3100 ms passes the three-second delay that the toast announces.
        idle(3100);
        assertTrue(sign.isFinishing());
    }
}
