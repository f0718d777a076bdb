/*
 * UI tests that walk the legacy career-test screens on what the local database holds. The first
 * test starts from the ability test detail, fills the basic-info form and answers the question
 * pages by picking the first option each time. It then checks that the result page loads an
 * abilityTest URL and shows a recommended tutor. The second test opens the HLD, XQ and QZLX tests
 * in turn through their info forms and checks the first screen of each, including that QZLX
 * refuses to save without a sex chosen.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlDetailActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsResultActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldPartActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.hld.HldUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.qzlx.QzlxDetailActivity;
import com.lanrovex.bangyan.view.activity.careerTest.qzlx.QzlxRatingTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.qzlx.QzlxUserInfoActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqPartActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.xq.XqUserInfoActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J28: the ability test on the local database, from its detail to its result; the other legacy tests. */
public class J28AbilityTestTest extends AppTestBase {

    @Test
    public void abilityTestRunsItsEightPagesFromTheDatabaseToTheResult() throws Exception {
        CampaignTestSupport.newUser();
        // The detail screen reads the test id from the mind_info_id_param extra; e7 is the test
        // opened here.
        DynlDetailActivity detail = start(DynlDetailActivity.class, new Intent().putExtra("mind_info_id_param", "e7"));
        assertTrue(texts(detail).contains("能力倾向测评"));
        click(detail, R.id.bt_mind_test);
        DynlcsUserInfoActivity info = follow(detail, DynlcsUserInfoActivity.class);
        // Fills the info form with a grade, a birthday, girl and yes, then saves, which moves on
        // to the question pages.
        CampaignTestSupport.pickGrade(info);
        CampaignTestSupport.pickBirthday(info);
        click(info, R.id.girl_rb);
        click(info, R.id.yes_rb);
        click(info, R.id.save_btn);

        DynlcsTestsActivity tests = follow(info, DynlcsTestsActivity.class);
        assertEquals("第1组", ((TextView) tests.findViewById(R.id.tv_title)).getText().toString());
        ListView list = tests.findViewById(R.id.list);
        // The first group offers three options.
        assertEquals(3, list.getAdapter().getCount());
        // Picks the first option and presses next seven times, after which the button reads 查看结果
        // and one more press opens the result.
        for (int page = 1; page < 8; page++) {
            list.getAdapter().getView(0, null, list).performClick();
            click(tests, R.id.next_btn);
        }
        assertEquals("查看结果", ((TextView) tests.findViewById(R.id.next_btn)).getText().toString());
        click(tests, R.id.next_btn);

        DynlcsResultActivity result = follow(tests, DynlcsResultActivity.class);
        // The web view URL must end in abilityTest?resultId= followed by r and digits.
        assertTrue(CampaignTestSupport.loadedUrl(result.findViewById(R.id.webview)).matches(".*abilityTest\\?resultId=r\\d+"));
        // The failure message is the full list of texts on the result screen.
        assertTrue(texts(result).toString(), texts(result).containsAll(java.util.Arrays.asList("推荐导师", "赵婷老师", "向TA提问")));
    }

    /** Fills a legacy basic-info form (its grade picker lists the grades as text rows) and saves it. */
    private static void fillInfo(Activity info) {
        CampaignTestSupport.pickGrade(info);
        CampaignTestSupport.pickBirthday(info);
        click(info, R.id.boy_rb);
        click(info, R.id.no_rb);
        click(info, R.id.save_btn);
    }

    @Test
    public void theOtherLegacyTestsOpenAndRunOnWhatTheDatabaseHolds() {
        // The HLD info screen needs no extra; fillInfo chooses boy and no.
        Activity hldInfo = start(HldUserInfoActivity.class);
        fillInfo(hldInfo);
        HldPartActivity part = follow(hldInfo, HldPartActivity.class);
        assertTrue(texts(part).contains("第一部分"));
        click(part, R.id.start_btn);
        HldTestsActivity hld = follow(part, HldTestsActivity.class);
        assertEquals("11/210", ((TextView) hld.findViewById(R.id.page_bg_tv)).getText().toString());
        // The HLD question list holds no rows, so pressing next without a choice shows 暂未选择, and
        // the counter still moves from 11/210 to 22/210.
        assertEquals(0, ((ListView) hld.findViewById(R.id.list)).getAdapter().getCount());
        click(hld, R.id.next_btn);
        assertEquals("暂未选择", lastToast());
        assertEquals("22/210", ((TextView) hld.findViewById(R.id.page_bg_tv)).getText().toString());

        Activity xqInfo = start(XqUserInfoActivity.class);
        fillInfo(xqInfo);
        XqPartActivity xqPart = follow(xqInfo, XqPartActivity.class);
        click(xqPart, R.id.start_btn);
        // The XQ questions page shows its R-type heading.
        assertTrue(texts(follow(xqPart, XqTestsActivity.class)).contains("(R型)\n你喜欢做下列的事情吗?"));
        Activity qzlx = start(QzlxDetailActivity.class);
        click(qzlx, R.id.next_btn);
        Activity qzlxInfo = follow(qzlx, QzlxUserInfoActivity.class);
        // Saving the QZLX info before choosing a sex shows 请选择性别 and keeps the screen open;
        // filling the form then reaches the rating test.
        click(qzlxInfo, R.id.save_btn);
        assertEquals("请选择性别", lastToast());
        assertFalse(qzlxInfo.isFinishing());
        fillInfo(qzlxInfo);
        assertTrue(texts(follow(qzlxInfo, QzlxRatingTestsActivity.class)).contains("气质类型测试"));
    }
}
