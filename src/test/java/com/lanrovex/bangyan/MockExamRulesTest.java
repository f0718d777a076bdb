/*
 * Drives the mock exam screens through their rules. Each test starts the detail screen for one
 * exam id and clicks views as a user would. Outcomes are read from the last toast, the next
 * started intent and view visibility, so each click is followed by a run of the main looper before
 * anything is checked. Tests that need an account log in first, and the comment test clears the
 * token to act as a guest.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.login.LoginActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationCourseMoreActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDownloadActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationHomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.dialog;
import static com.lanrovex.bangyan.ReadingTestSupport.tapRow;
import static com.lanrovex.bangyan.ReadingTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of a mock exam: an unbought exam is locked and stays so when the payment is not made,
 * a free one mails its paper and opens its answer and explanation, the two tabs and the back key,
 * the comment checks, the tutors' courses and the test banner (link type 7).
 */
public class MockExamRulesTest extends AppTestBase {

    /**
     * Starts the detail screen with the exam id in the exercisesId extra. The tests use x1 as an
     * unbought exam, x4 as a free one, and x2 for the tabs and comments.
     */
    private SimulationDetailActivity exam(String id) {
        return start(SimulationDetailActivity.class, new Intent().putExtra("exercisesId", id));
    }

    @Test
    public void anUnboughtExamStaysLockedWhenAlipayIsNotPaid() throws Exception {
        loginAs("13800000001", "123456");
        SimulationDetailActivity exam = exam("x1");
        click(exam, R.id.btn_download);
        assertEquals("购买后才能下载试题", lastToast());
        click(exam, R.id.ll_check_answer);
        assertEquals("购买后才能查看答案", lastToast());
        // Both refusals must leave the user on the detail screen, so neither click may start an
        // activity.
        assertNull(nextStarted(exam));

        click(exam, R.id.btn_buy);
        // The buy dialog must show the exam's title and its price before a payment method is
        // chosen.
        assertTrue(texts(dialog()).containsAll(Arrays.asList("数学模拟试卷1", "¥6.00")));
        click(dialog().findViewById(R.id.ll_alipay));
        click(dialog().findViewById(R.id.bt_view_dialog_buy_click));
        // The loop waits in real time for the cancel toast. It sleeps 20 ms and runs the looper up
        // to 100 times, about two seconds, and stops early once the toast shows.
        for (int i = 0; i < 100 && !"支付取消".equals(lastToast()); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals("支付取消", lastToast());
        // A cancelled payment must leave the exam unbought, so the buy button is still shown.
        assertEquals(View.VISIBLE, exam.findViewById(R.id.btn_buy).getVisibility());
    }

    @Test
    public void aFreeExamMailsItsPaperAndOpensAnswerAndExplanation() throws Exception {
        loginAs("13800000001", "123456");
        SimulationDetailActivity exam = exam("x4");
        // A free exam shows no buy button.
        assertEquals(View.GONE, exam.findViewById(R.id.btn_buy).getVisibility());
        click(exam, R.id.btn_download);
        SimulationDownloadActivity mail = follow(exam, SimulationDownloadActivity.class);
        // The type extra tells the mail screen that it sends an exercise paper.
        assertEquals("exercise", mail.getIntent().getStringExtra("type"));
        type(mail, R.id.et_input_email, "xiaoming@example.com");
        click(mail, R.id.bt_register_submit);
        assertEquals("试题已发送至您的邮箱", lastToast());

        // Back on the detail screen, the answer and the explanation open without a purchase: the
        // answer in the web view, and the explanation as the lesson of album a8.
        click(exam, R.id.ll_check_answer);
        CommonWebView answer = follow(exam, CommonWebView.class);
        assertTrue(texts(answer).contains("查看答案"));
        click(exam, R.id.ll_test_explain);
        LessonDetailActivity lesson = follow(exam, LessonDetailActivity.class);
        assertEquals("a8", lesson.getIntent().getStringExtra("albumId"));
    }

    @Test
    public void allCommentsOpensTheCommentTabAndBackReturnsToTheQuestions() {
        SimulationDetailActivity exam = exam("x2");
        // For exam x2 the link's count reads 0. Tapping it switches from the questions view to the
        // comment view.
        click(findText(exam, "查看全部评论(0)"));
        assertEquals(View.VISIBLE, exam.findViewById(R.id.v_comment).getVisibility());
        // The first back key only returns to the questions tab and leaves the activity open; the
        // second one finishes it.
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(View.VISIBLE, exam.findViewById(R.id.v_questions).getVisibility());
        assertFalse(exam.isFinishing());
        exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(exam.isFinishing());
    }

    @Test
    public void aCommentNeedsTextAndALoggedInUser() {
        // An empty token makes the user a guest, so the comment check reaches the login gate.
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
        SimulationDetailActivity exam = exam("x2");
        click(exam, R.id.ll_top_comment);
        // With no text, the submit is refused before the login is checked. With text, a guest is
        // sent to the login screen.
        click(exam, R.id.btn_submit);
        assertEquals("请输入评论内容", lastToast());
        type(exam, R.id.et_comments, "好题");
        click(exam, R.id.btn_submit);
        follow(exam, LoginActivity.class);
    }

    @Test
    public void theTutorsCoursesOpenALesson() {
        SimulationHomeActivity home = start(SimulationHomeActivity.class);
        // The more link on the simulation home opens the full list of the tutors' courses.
        click(findText(home, "更多"));
        SimulationCourseMoreActivity more = follow(home, SimulationCourseMoreActivity.class);
        ListView list = more.findViewById(R.id.xlistView_content);
        assertTrue(titles(list).containsAll(Arrays.asList("英语精讲第3辑", "家庭教育精讲第8辑", "英语精讲第23辑")));
        // tapRow matches the row by title, so the row's position in the list does not matter.
        tapRow(list, "家庭教育精讲第8辑");
        assertEquals("a8", follow(more, LessonDetailActivity.class).getIntent().getStringExtra("albumId"));
    }

    @Test
    public void aTestBannerOpensTheWebTest() {
        SimulationHomeActivity home = start(SimulationHomeActivity.class);
        // The banner view's first child is the ViewPager that holds its pages.
        ViewPager pages = (ViewPager) ((android.view.ViewGroup) home.findViewById(R.id.cb_simulation_image_banner)).getChildAt(0);
        // Jumping to page 2 without smooth scrolling sets the scroll position at once. After idle,
        // the shown page is the child whose left edge equals the pager's scrollX.
        pages.setCurrentItem(2, false);
        idle();
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                click(pages.getChildAt(i));
            }
        }
        // The web test opens with a URL that carries the evaluation id e1.
        MindTestActivity test = follow(home, MindTestActivity.class);
        assertTrue(texts(test).contains("用户行为测试"));
        assertTrue(test.getIntent().getStringExtra("param_url").contains("evaluationStart?evaluationId=e1"));
    }
}
