/*
 * Runs the Q&A screens against the backend's seeded questions. The tests cover the category list's
 * sort tabs and when a question's answer is shown, bought and then shown. They also cover who may
 * reply to or delete comments, and how empty text or a missing login is refused. Screens come from
 * WendaTestSupport and are read after idle calls. Identity switches through loginAs and
 * WendaTestSupport.logout, which affect only the screens opened after them.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alipay.sdk.app.PayTask;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.tutor.WendaCategoryListAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.fragment.tutor.WendaDetailQueFragment;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

import static android.os.Looper.getMainLooper;
import static com.lanrovex.bangyan.WendaTestSupport.dialog;
import static com.lanrovex.bangyan.WendaTestSupport.dialogTexts;
import static com.lanrovex.bangyan.WendaTestSupport.openQa;
import static com.lanrovex.bangyan.WendaTestSupport.pick;
import static com.lanrovex.bangyan.WendaTestSupport.rows;
import static com.lanrovex.bangyan.WendaTestSupport.shownList;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static com.lanrovex.bangyan.WendaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the Q&A: the four sort modes, the paid answer, who may reply or delete, empty inputs. */
public class WendaRulesTest extends AppTestBase {

    /** The time shown in each row of the list on show (answer time or question time). */
    static List<String> times(WendaCategoryListAty a) {
        // Keeps the first 2018-MM-DD HH:MM stamp of each row, or the whole row text when none
        // matches, so the list keeps one entry per row.
        List<String> out = new ArrayList<>();
        for (String r : rows(shownList(a, R.id.tutor_catgory_listview))) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("2018-\\d\\d-\\d\\d \\d\\d:\\d\\d").matcher(r);
            out.add(m.find() ? m.group() : r);
        }
        return out;
    }

    @Test
    public void sortModesListAnswersRecommendationsAndNewestQuestions() {
        ArrayList<TutorCategory> cats = new ArrayList<>();
        cats.add(TutorRulesTest.category("c1", "语文"));
        WendaCategoryListAty a = start(WendaCategoryListAty.class,
                new Intent().putExtra("topdataList", cats).putExtra("selectedItem", 0));
        idle(1100);
        List<String> answers = times(a);
        // On the default tab the 20:21 answer must be present and come before the 20:09 one, that
        // is, newer answers first.
        assertTrue(answers.toString(), answers.indexOf("2018-05-22 20:21") >= 0
                && answers.indexOf("2018-05-22 20:21") < answers.indexOf("2018-05-10 20:09"));
        findText(a, "推荐回答").performClick();
        idle(1100);
        // The recommended tab must list exactly two rows.
        assertEquals(2, times(a).size());
        findText(a, "最新问题").performClick();
        idle(1100);
        List<String> newest = times(a);
        // Question times must run newest first. The final check is needed because indexOf gives -1
        // for a missing entry: if 10:21 were absent, -1 would still be less than any other index,
        // so the first comparison alone would pass.
        assertTrue(newest.toString(), newest.indexOf("2018-05-22 10:21") < newest.indexOf("2018-05-14 10:13")
                && newest.indexOf("2018-05-14 10:13") < newest.indexOf("2018-05-10 10:09")
                && newest.indexOf("2018-05-10 10:09") < newest.indexOf("2018-05-02 10:01")
                && newest.indexOf("2018-05-22 10:21") >= 0);
    }

    @Test
    public void answerIsOpenWhenFreeOrAskedAndOpensAfterPaying() throws Exception {
        // Logged out, the free question q4 shows its sound control and no pay-to-listen control.
        WendaTestSupport.logout();
        View free = tab(openQa("q4"), "que");
        assertEquals(View.VISIBLE, free.findViewById(R.id.ll_sound).getVisibility());
        assertEquals(View.GONE, free.findViewById(R.id.ll_listen).getVisibility());
        // Logged in as the asker, q5's answer text shows without payment.
        loginAs("13800000001", "123456");
        assertEquals(View.VISIBLE, tab(openQa("q5"), "que").findViewById(R.id.tv_answer_content).getVisibility());

        // The seeded tutor did not ask q5, so the pay-to-listen control must be used.
        loginAs("13800000002", "123456");
        WendaDetailActivity d = openQa("q5");
        View que = tab(d, "que");
        que.findViewById(R.id.ll_listen).performClick();
        pick("支付宝支付");
        // Makes the PayTask stub report success; the finally block restores the cancel status so
        // later tests see the default.
        PayTask.setResultStatus("9000");
        try {
            dialog().findViewById(R.id.bt_view_dialog_buy_click).performClick();
            // Reads the fragment's private orderId by reflection, running main-looper tasks one at
            // a time, at most 20, until the order request has stored it.
            Field order = WendaDetailQueFragment.class.getDeclaredField("orderId");
            order.setAccessible(true);
            Object fragment = d.getSupportFragmentManager().findFragmentByTag("que");
            for (int i = 0; i < 20 && order.get(fragment) == null; i++) {
                shadowOf(getMainLooper()).runOneTask();
            }
            // Marks that order paid on the backend in place of the provider's notice, so the
            // answer can show after the next idle.
            BackendServer.markOrderPaid((String) order.get(fragment));
            assertEquals("订单系统收款会略有延迟，支付成功后可刷新页面查看结果", J32PayToHearTest.payAnswer());
        } finally {
            PayTask.setResultStatus("6001");
        }
        idle();
        assertEquals(View.VISIBLE, que.findViewById(R.id.tv_answer_content).getVisibility());
        assertEquals(View.GONE, que.findViewById(R.id.ll_listen).getVisibility());
    }

    @Test
    public void onlyTheAnsweringTutorRepliesAndOthersDeleteOnlyTheirOwn() throws Exception {
        // nanoTime makes the comment text unique, so its row can be found among earlier runs'
        // comments.
        String mark = "规则" + System.nanoTime();
        loginAs("13800000001", "123456");
        View student = J33WendaCommentTest.commentTab(openQa("q3"));
        type(student, R.id.et_comments, mark);
        student.findViewById(R.id.btn_submit).performClick();
        idle();

        loginAs("13800000002", "123456");
        WendaDetailActivity d = openQa("q3");
        ListView queList = tab(d, "que").findViewById(R.id.listView_wenda);
        // The tutor taps the student's comment, and the dialog must not offer to delete it.
        tapRow(queList, J33WendaCommentTest.rowOf(queList, mark));
        assertFalse(dialogTexts().contains("删除评价"));

        View comments = J33WendaCommentTest.commentTab(d);
        ListView list = comments.findViewById(R.id.listview_comment);
        type(comments, R.id.et_comments, mark + "自己");
        comments.findViewById(R.id.btn_submit).performClick();
        idle();
        // On the tutor's own comment, delete is offered but reply is not.
        tapRow(list, J33WendaCommentTest.rowOf(list, mark + "自己"));
        assertTrue(dialogTexts().contains("删除评价") && !dialogTexts().contains("回复评价"));
        pick("删除评价");
        idle();
        // The deleted comment must be gone; the check on mark alone cannot prove that, because
        // mark is also contained in mark+自己.
        assertFalse(String.join(",", rows(list)).contains(mark + "自己"));
        assertTrue(String.join(",", rows(list)).contains(mark));
    }

    @Test
    public void emptyCommentOrReplyIsRefusedAndCommentingNeedsALogin() throws Exception {
        loginAs("13800000002", "123456");
        WendaDetailActivity d = openQa("q1");
        View comments = J33WendaCommentTest.commentTab(d);
        // Each submit is tapped with its field left empty.
        comments.findViewById(R.id.btn_submit).performClick();
        idle();
        assertEquals("请输入评论内容", lastToast());
        comments.findViewById(R.id.btn_replay_submit).performClick();
        idle();
        assertEquals("请输入评价内容", lastToast());
        tab(d, "que").findViewById(R.id.btn_comment).performClick();
        assertEquals("请输入回复", lastToast());

        WendaTestSupport.logout();
        WendaDetailActivity out = openQa("q1");
        View tab = J33WendaCommentTest.commentTab(out);
        type(tab, R.id.et_comments, "未登录的评论");
        tab.findViewById(R.id.btn_submit).performClick();
        idle();
        // Submitting while logged out must open LoginActivity instead of posting.
        assertEquals(LoginActivity.class.getName(), nextStarted(out).getComponent().getClassName());
    }
}
