/*
 * Checks, through real screens and clicks, when a lesson's download and material are handed out.
 * An unbought album refuses both with a toast and opens nothing. A queued lesson stays queued
 * across screens, and an exercise album offers its answer as a web page. The mail screen checks
 * its email field and then the purchase before sending. Lesson tests log in as one fixed account
 * through lesson(), while mail tests start the mail screen directly and log in only where a
 * purchase is checked.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.webkit.WebView;

import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDownloadActivity;

import org.junit.Test;

import java.util.Arrays;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules of a lesson's download and material: who may have them, the menu, the email checks. */
public class LessonMaterialRulesTest extends AppTestBase {

    /**
     * Logs in before starting, so the purchase checks run against this account's purchases rather
     * than a guest's. The album id goes in the albumId extra that the detail screen reads.
     */
    private LessonDetailActivity lesson(String albumId) throws Exception {
        loginAs("13800000001", "123456");
        return start(LessonDetailActivity.class, new Intent().putExtra("albumId", albumId));
    }

    /**
     * Does not log in, so the caller decides whether a user is current. The type and bId extras
     * pick what is mailed, for example "course" with "a3c1".
     */
    private SimulationDownloadActivity mailScreen(String type, String id) {
        return start(SimulationDownloadActivity.class, new Intent().putExtra("type", type).putExtra("bId", id));
    }

    @Test
    public void anUnboughtLessonNeitherDownloadsNorGivesItsMaterial() throws Exception {
        LessonDetailActivity lesson = lesson("a2");
        click(lesson, R.id.iv_lesson_download);
        assertEquals("请先购买", lastToast());
        click(lesson, R.id.iv_lesson_document);
        assertEquals("请先购买", lastToast());
        // A null next intent shows that neither refused button started a screen.
        assertNull(nextStarted(lesson));
    }

    @Test
    public void aQueuedLessonIsNotQueuedTwice() throws Exception {
        LessonDetailActivity lesson = lesson("a15");
        click(lesson, R.id.iv_lesson_download);
        assertEquals("已添加到下载列表", lastToast());
        // A second click on the same screen already answers that the lesson is downloaded, rather
        // than adding it again.
        click(lesson, R.id.iv_lesson_download);
        assertEquals("课程已下载", lastToast());
        // A new detail screen for the same album gives the same answer, so the queued state
        // outlives the screen that made it.
        lesson = start(LessonDetailActivity.class, new Intent().putExtra("albumId", "a15"));
        click(lesson, R.id.iv_lesson_download);
        assertEquals("课程已下载", lastToast());
    }

    @Test
    public void exercisesOfferTheirAnswerAsAPage() throws Exception {
        LessonDetailActivity lesson = lesson("a6");
        click(lesson, R.id.iv_lesson_document);
        // The texts are compared as a list, so the dialog's three options must keep this order.
        assertEquals(Arrays.asList("查看答案", "试题下载", "取消"), texts(dialog()));
        click(findText(dialog(), "查看答案"));
        CommonWebView page = follow(lesson, CommonWebView.class);
        assertTrue(texts(page).contains("查看答案"));
        WebView web = page.findViewById(R.id.webview);
        // The page's content is read from the data last given to the WebView through
        // loadDataWithBaseURL, and it must carry the answer of album a6.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("第6辑练习答案"));
    }

    @Test
    public void theEmailIsCheckedBeforeAnythingIsSent() {
        SimulationDownloadActivity mail = mailScreen("course", "a3c1");
        click(mail, R.id.bt_register_submit);
        assertEquals("请输入电子邮箱", lastToast());
        // After the empty field is refused with its own toast, an address with no dot after the @
        // is refused as invalid.
        type(mail, R.id.et_input_email, "xiaoming@example");
        click(mail, R.id.bt_register_submit);
        assertEquals("请输入有效的电子邮箱", lastToast());
        assertFalse(mail.isFinishing());
    }

    @Test
    public void anUnboughtExamIsNotMailedAndTheScreenStays() throws Exception {
        loginAs("13800000001", "123456");
        // x1 is an exam this account has not bought. With a well-formed address, the refusal comes
        // from the purchase check, and the screen is not finished.
        SimulationDownloadActivity mail = mailScreen("exercise", "x1");
        type(mail, R.id.et_input_email, "xiaoming@example.com");
        click(mail, R.id.bt_register_submit);
        assertEquals("请先购买", lastToast());
        assertFalse(mail.isFinishing());
    }
}
