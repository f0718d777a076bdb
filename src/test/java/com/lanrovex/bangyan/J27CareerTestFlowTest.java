/*
 * Takes six career tests for one new user, each through a different run of page types, up to the
 * result screen. takeTest steps through whatever screen comes next until the result appears,
 * checks the result address, and where a detail screen was started under the result, checks its
 * title. Two results are fetched over HTTP and their text checked, and the last one is shared.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;

import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTEvaResultAty;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTHuoLanDeHomeAty;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTXueQunHomeAty;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static com.lanrovex.bangyan.CampaignTestSupport.startNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J27: the career test from the basic info through the pages of every type to the shared result. */
public class J27CareerTestFlowTest extends AppTestBase {

    /**
     * Answers every page from the basic info on; returns the result screen. A test in parts leaves
     * its evaluation's detail under the result.
     */
    private CTEvaResultAty takeTest(String evaluationId, String title) {
        // confirmInfo fills the basic info for the evaluation and returns the first test page.
        Activity page = CampaignTestSupport.confirmInfo(evaluationId);
        while (true) {
            // The two home screens only need their start control pressed: tv_action on one and
            // btn_enter on the other. Every other page is answered and then moved on with
            // btn_ct_next.
            if (page instanceof CTHuoLanDeHomeAty || page instanceof CTXueQunHomeAty) {
                click(page, page instanceof CTHuoLanDeHomeAty ? R.id.tv_action : R.id.btn_enter);
            } else {
                CampaignTestSupport.answerPage(page);
                click(page, R.id.btn_ct_next);
            }
            // The loop ends only when a result screen comes up; every other screen becomes the
            // page for the next pass.
            Activity next = startNext(page);
            if (next instanceof CTEvaResultAty) {
                String url = CampaignTestSupport.loadedUrl(next.findViewById(R.id.web_loading));
                // The address must end in an r-prefixed numeric result id, such as r7; anything
                // after it fails the match.
                assertTrue(evaluationId + " " + url, url.matches(".*/h5/evaluationResult\\?resultId=r\\d+"));
                // nextStarted is asked for a second start from the same page, and if there is one
                // it must be the evaluation's detail with the expected title.
                Intent under = nextStarted(page);
                if (under != null) {
                    assertTrue(texts(start(MindDetailActivity.class, under)).contains(title));
                }
                return (CTEvaResultAty) next;
            }
            page = next;
        }
    }

    /** The result as the stand-in serves it at the result screen's address. */
    private static String resultText(CTEvaResultAty result) throws Exception {
        String url = CampaignTestSupport.loadedUrl(result.findViewById(R.id.web_loading));
        // The result page is fetched with OkHttp from the same address the result screen loaded,
        // and its body is returned as text.
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
    }

    @Test
    public void everyPageTypeLeadsToTheResultWhichIsShared() throws Exception {
        CampaignTestSupport.newUser();
        takeTest("e12", "自信心测评");
        assertTrue(resultText(takeTest("e9", "考试焦虑测评")).contains("总分12分"));
        takeTest("e10", "亲子关系测评");
        assertTrue(resultText(takeTest("e5", "霍兰德职业兴趣测评")).contains("得分较高的部分：A、S、I"));
        takeTest("e6", "学群倾向测评");
        CTEvaResultAty result = takeTest("e11", "注意力测评");

        click(result, R.id.icon_right);
        // Item 0 of the share board gives the 微信 failure toast, the first of the five platforms in
        // J19.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("失败没有安装微信客户端", lastToast());
    }
}
