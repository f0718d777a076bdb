/*
 * Drives the ability-test screen through Robolectric and checks its rows through the greenDAO
 * session the app itself uses. Every test starts with an empty table, opens the test as a fresh
 * user with a new evaluation record on the backend, and then compares what the screen shows with
 * what the table holds. The tests cover the questions being written once, a tick written to its
 * row and survived across paging and reopening, only ticked answers counted on submission, and the
 * rows being removed on leaving.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;

import com.lanrovex.bangyan.model.db.CareerTestDBDao;
import com.lanrovex.bangyan.model.db.helper.DaoManager;
import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsResultActivity;
import com.lanrovex.bangyan.view.activity.careerTest.dynlcs.DynlcsTestsActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ability test's rows in the local database: written once, ticked, submitted, deleted. */
public class AbilityTestDatabaseTest extends AppTestBase {

    /**
     * Looks the DAO up on each call, so it always uses the session the app holds at that moment.
     */
    private static CareerTestDBDao dao() {
        return DaoManager.getInstance().getDaoSession().getCareerTestDBDao();
    }

    private static CareerTestDB row(String questionId) {
        // unique() expects at most one row per question id, so a question written twice would fail
        // here.
        return dao().queryBuilder().where(CareerTestDBDao.Properties.QuestionId.eq(questionId)).unique();
    }

    @Before
    public void noRowsYet() {
        // Clearing first keeps the count assertions exact whatever earlier tests left behind.
        dao().deleteAll();
    }

    private DynlcsTestsActivity openTest() throws Exception {
        CampaignTestSupport.newUser();
        // The member info must exist on the backend first, because its evaluationInfoId is what
        // the test screen is opened with.
        String infoId = postForBody("boutique/evaluationMemberInfo", "{\"evaluationId\":\"e7\",\"grade\":\"初中二年级\","
                + "\"sex\":1,\"isOneChild\":1,\"birthday\":\"2005-03-01\"}").get("evaluationInfoId").getAsString();
        return start(DynlcsTestsActivity.class, new Intent().putExtra("evaluationId", "e7")
                .putExtra("evaluationInfoId", infoId).putExtra("currentPageNum", 1));
    }

    private static void tick(DynlcsTestsActivity tests, int position) {
        ListView list = tests.findViewById(R.id.list);
        // A null convertView makes the adapter build a fresh row, and its click runs the same
        // listener a user's tap would.
        list.getAdapter().getView(position, null, list).performClick();
    }

    private static boolean shownTicked(DynlcsTestsActivity tests, int position) {
        ListView list = tests.findViewById(R.id.list);
        // Reads the checkbox of a newly bound row, so the answer comes from the adapter's data and
        // not from an old view.
        return ((CheckBox) list.getAdapter().getView(position, null, list).findViewById(R.id.ckb)).isChecked();
    }

    @Test
    public void theQuestionsAreStoredByPageAndATickIsWrittenToItsRow() throws Exception {
        DynlcsTestsActivity tests = openTest();
        // All 24 questions of test type 1 are written when the screen opens, before any page
        // beyond the first is shown.
        assertEquals(24, dao().queryBuilder().where(CareerTestDBDao.Properties.TestType.eq(1)).count());
        List<CareerTestDB> page3 = dao().queryBuilder().where(CareerTestDBDao.Properties.PageNum.eq(3)).list();
        assertEquals("第3组", page3.get(0).getPartDescription());
        assertEquals("7", page3.get(0).getNumber());

        tick(tests, 1);
        // Position 1 on page 1 is the question with id 7012, and its isSelect flips from unticked
        // to "1".
        assertEquals("1", row("7012").getIsSelect());
        click(tests, R.id.next_btn);
        click(tests, R.id.pre_btn);
        assertTrue(shownTicked(tests, 1));
        // A second opening reads the same rows and still shows the tick, and the count staying at
        // 24 shows nothing was written twice.
        assertTrue(shownTicked(openTest(), 1));
        assertEquals(24, dao().count());
        tick(tests, 1);
        assertEquals("0", row("7012").getIsSelect());
    }

    @Test
    public void onlyTheTickedQuestionsAreSubmitted() throws Exception {
        DynlcsTestsActivity tests = openTest();
        // Two ticks on page 1 and the ckb_main click on page 2 are the only answers given before
        // the last page is submitted.
        tick(tests, 0);
        tick(tests, 2);
        click(tests, R.id.next_btn);
        click(tests, R.id.ckb_main);
        // Pages 2 to 7 take six clicks to reach page 8, and the click after the loop submits.
        for (int page = 2; page < 8; page++) {
            click(tests, R.id.next_btn);
        }
        click(tests, R.id.next_btn);
        String resultId = follow(tests, DynlcsResultActivity.class).getIntent().getStringExtra("resultId");
        String html = new OkHttpClient().newCall(new Request.Builder()
                .url(server().baseUrl() + "h5/evaluationResult?resultId=" + resultId).build()).execute().body().string();
        assertTrue(html, html.contains("总分5分"));
        // After submitting, no row is left marked as ticked.
        assertEquals(0, dao().queryBuilder().where(CareerTestDBDao.Properties.IsSelect.eq("1")).count());
    }

    @Test
    public void leavingTheTestDeletesItsRowsAndReturnsToTheEvaluation() throws Exception {
        DynlcsTestsActivity tests = openTest();
        click(tests, R.id.back);
        // Confirming the leave dialog is what deletes the rows.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, dao().count());
        assertEquals("e7", follow(tests, MindDetailActivity.class).getIntent().getStringExtra("mind_info_id_param"));
    }
}
