/*
 * Covers the mind home and its lists, plus buying an evaluation. A scale banner opens the web test
 * with evaluationId e1, and the "more" links open the course and self-test lists. A paid
 * evaluation goes through the buy dialog, where a cancel leaves it unbought, while a free one goes
 * straight to the career test's confirm screen.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.activity.mind.MindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindCourseMoreActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindSelfActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static com.lanrovex.bangyan.CampaignTestSupport.more;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J24: the mind home, its course and self-test lists, an evaluation's detail, the web test. */
public class J24MindTest extends AppTestBase {

    @Test
    public void mindHomeLeadsToItsListsAndTheWebTestOfAScaleBanner() {
        MindActivity mind = start(MindActivity.class);
        assertTrue(texts(mind).containsAll(Arrays.asList("化学精讲第5辑", "兴趣倾向测评", "心理驿站：第5期")));

        CampaignTestSupport.tapBanner(mind.findViewById(R.id.cb_mind_banner), 0);
        MindTestActivity web = follow(mind, MindTestActivity.class);
        assertEquals("用户行为测试", ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
        // Only the evaluationId part of the loaded URL is checked, so the rest of the address may
        // change.
        assertTrue(shadowOf((WebView) web.findViewById(R.id.wv_mind_test)).getLastLoadedUrl().contains("evaluationId=e1"));

        // Both "more" links are pressed on the same mind home, and each follow picks up the screen
        // that press started.
        more(mind, R.id.mcs_lesson_free_more);
        assertTrue(texts(follow(mind, MindCourseMoreActivity.class)).contains("数学精讲第10辑"));
        more(mind, R.id.mcs_mind_self);
        assertTrue(texts(follow(mind, MindSelfActivity.class)).contains("性格类型测评"));
    }

    @Test
    public void aPaidEvaluationIsBoughtThroughTheDialogAndAFreeOneStarts() throws Exception {
        CampaignTestSupport.newUser();
        MindSelfActivity self = start(MindSelfActivity.class);
        findText(self, "兴趣倾向测评").performClick();
        MindDetailActivity paid = follow(self, MindDetailActivity.class);
        // 兴趣倾向测评 costs ¥9.90 while 性格类型测评 below is 免费, so the same button leads to the buy dialog
        // in one case and starts the test in the other.
        assertEquals("¥9.90", ((TextView) paid.findViewById(R.id.tv_price)).getText().toString());
        click(paid, R.id.bt_mind_test);
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        buy.findViewById(R.id.ll_alipay).performClick();
        assertEquals("支付取消", CampaignTestSupport.clickAndAwaitToast(buy.findViewById(R.id.bt_view_dialog_buy_click)));
        // After the cancel the button still reads 购买 and nextStarted is null, so no test screen
        // was started.
        assertEquals("购买", ((TextView) paid.findViewById(R.id.bt_mind_test)).getText().toString());
        assertNull(nextStarted(paid));

        findText(self, "性格类型测评").performClick();
        MindDetailActivity free = follow(self, MindDetailActivity.class);
        assertEquals("免费", ((TextView) free.findViewById(R.id.tv_price)).getText().toString());
        click(free, R.id.bt_mind_test);
        // The free evaluation's id, e3, reaches the confirm screen as its evaluationId extra.
        assertEquals("e3", follow(free, CTConfirmUserInfoAty.class).getIntent().getStringExtra("evaluationId"));
    }
}
