package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlDetailActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsResultActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsTestsActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsUserInfoActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J28: the ability test on the local database, from its detail to its result. */
public class J28AbilityTestTest extends AppTestBase {

    @Test
    public void abilityTestRunsItsEightPagesFromTheDatabaseToTheResult() throws Exception {
        CampaignTestSupport.newUser();
        DynlDetailActivity detail = start(DynlDetailActivity.class, new Intent().putExtra("mind_info_id_param", "e7"));
        assertTrue(texts(detail).contains("能力倾向测评"));
        click(detail, R.id.bt_mind_test);
        DynlcsUserInfoActivity info = follow(detail, DynlcsUserInfoActivity.class);
        CampaignTestSupport.pickGradeAndBirthday(info);
        click(info, R.id.girl_rb);
        click(info, R.id.yes_rb);
        click(info, R.id.save_btn);

        DynlcsTestsActivity tests = follow(info, DynlcsTestsActivity.class);
        assertEquals("第1组", ((TextView) tests.findViewById(R.id.tv_title)).getText().toString());
        ListView list = tests.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getCount());
        for (int page = 1; page < 8; page++) {
            list.getAdapter().getView(0, null, list).performClick();
            click(tests, R.id.next_btn);
        }
        assertEquals("查看结果", ((TextView) tests.findViewById(R.id.next_btn)).getText().toString());
        click(tests, R.id.next_btn);

        DynlcsResultActivity result = follow(tests, DynlcsResultActivity.class);
        assertTrue(CampaignTestSupport.loadedUrl(result.findViewById(R.id.webview)).matches(".*abilityTest\\?resultId=r\\d+"));
        assertTrue(texts(result).toString(), texts(result).containsAll(java.util.Arrays.asList("推荐导师", "赵婷老师", "向TA提问")));
    }
}
