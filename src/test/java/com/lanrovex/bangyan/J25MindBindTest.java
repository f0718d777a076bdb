/*
 * Binds a student from the mind home using a code sent by SMS, then opens that student's scale
 * result. The code is read from BackendServer for the same phone, so the fetch must come before
 * the code is typed. After the bind, the result screen is opened in result-only mode for result
 * sr1.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTEvaResultAty;
import com.lanrovex.bangyan.view.activity.mind.MindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindBindActivity;
import com.lanrovex.bangyan.view.activity.mind.MindScaleActivity;

import org.junit.Test;

import server.BackendServer;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J25: binding a student with an SMS code, then the student's scale results. */
public class J25MindBindTest extends AppTestBase {

    @Test
    public void boundStudentsScaleResultsOpenTheirResult() throws Exception {
        CampaignTestSupport.newUser();
        MindActivity mind = start(MindActivity.class);
        click(mind, R.id.img_assessment_scale);
        MindBindActivity bind = follow(mind, MindBindActivity.class);
        // CampaignTestSupport supplies the phone number for this bind, and the same number is used
        // both to send and to look up the code.
        String phone = CampaignTestSupport.freshPhone();
        type(bind, R.id.cet_bind_phone, phone);
        click(bind, R.id.bt_bind_fetch_vercode);
        // The toast shows the send request succeeded before the code is looked up.
        assertEquals("验证码已发送，请查看手机", lastToast());
        type(bind, R.id.cet_bind_vercode, BackendServer.smsCode(phone));
        type(bind, R.id.cet_bind_studentnum, "20180001");
        click(bind, R.id.bt_bind_submit);

        MindScaleActivity scale = follow(bind, MindScaleActivity.class);
        // The scale list shows each result with its generation date and a 生成结果 suffix.
        assertTrue(texts(scale).containsAll(java.util.Arrays.asList("学习风格测评", "2018-05-02 生成结果")));
        findText(scale, "学习风格测评").performClick();
        CTEvaResultAty result = follow(scale, CTEvaResultAty.class);
        // onlyResult is true here, and its default is false.
        assertTrue(result.getIntent().getBooleanExtra("onlyResult", false));
        String url = CampaignTestSupport.loadedUrl(result.findViewById(R.id.web_loading));
        assertTrue(url, url.endsWith("resultId=sr1"));
    }
}
