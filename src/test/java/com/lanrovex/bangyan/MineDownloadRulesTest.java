/*
 * Checks the buttons of the downloading tab on the Mine downloads screen. downloading() registers
 * a new student, records each course as a download on the backend, opens the tab and returns its
 * fragment's view. serverCount asks the backend how many download records a list type holds. The
 * assertions show type 2 holding lessons still downloading and type 1 finished ones, so each test
 * checks both the list shown and what the server kept.
 */
package com.lanrovex.bangyan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.mine.MiHaveDownloadActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The downloading tab's buttons: start all, delete all, delete one with its confirmation. */
public class MineDownloadRulesTest extends AppTestBase {

    private static View downloading(String... courses) throws Exception {
        MineTestSupport.newStudent();
        for (String course : courses) {
            // Each course is posted to my/downloadState before the screen opens, so the tab's
            // first load already lists it.
            postForBody("my/downloadState", "{courseId:'" + course + "',type:1,cursize:'0'}");
        }
        MiHaveDownloadActivity a = start(MiHaveDownloadActivity.class);
        a.findViewById(R.id.ll_top_downloading).performClick();
        idle();
        // The tab click and idle() come first so the fragment tagged "downloading" is showing when
        // it is looked up.
        return a.getSupportFragmentManager().findFragmentByTag("downloading").getView();
    }

    /**
     * Takes the latest dialog and fails unless its message is exactly the given text, so the test
     * answers the right confirmation.
     */
    private static AlertDialog confirm(String message) {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, shadowOf(d).getMessage().toString());
        return d;
    }

    private static int serverCount(int type) throws Exception {
        return postForBody("my/downloadList", "{type:" + type + "}").getAsJsonArray("list").size();
    }

    @Test
    public void withNothingDownloadingTheButtonsOnlySaySo() throws Exception {
        View tab = downloading();
        tab.findViewById(R.id.btn_begin_all).performClick();
        assertEquals("暂无数据", lastToast());
        // Each click is followed by idle(), so work it posts runs inside this test.
        idle();
        tab.findViewById(R.id.btn_delete_all).performClick();
        assertEquals("暂无数据", lastToast());
        idle();
    }

    @Test
    public void startAllDownloadsEveryLessonToTheEnd() throws Exception {
        View tab = downloading("a1c1", "a2c1");
        tab.findViewById(R.id.btn_begin_all).performClick();
        idle();
        ListView list = tab.findViewById(R.id.listview_have_bought);
        // Runs main-looper tasks until both lessons have left the list, then checks that the
        // server moved both from type 2 to type 1.
        MineTestSupport.runUntil(() -> !texts(list).contains("第1讲 语文要点1") && !texts(list).contains("第1讲 数学要点1"));
        idle();
        assertEquals(2, serverCount(1));
        assertEquals(0, serverCount(2));
    }

    @Test
    public void deleteOneAsksFirstAndRemovesOnlyThatLesson() throws Exception {
        View tab = downloading("a1c1", "a2c1");
        ListView list = tab.findViewById(R.id.listview_have_bought);
        list.getChildAt(1).findViewById(R.id.ll_download_delete).performClick();
        idle();
        // Cancelling the confirmation changes nothing, so both lessons are still in type 2.
        confirm("确定要删除该课程？").getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(2, serverCount(2));
        list.getChildAt(1).findViewById(R.id.ll_download_delete).performClick();
        idle();
        confirm("确定要删除该课程？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        List<String> left = texts(list);
        // Row 1 held 第1讲 语文要点1, and only that lesson is removed: the other lesson and its server
        // record stay.
        assertFalse(left.toString(), left.contains("第1讲 语文要点1"));
        assertTrue(left.contains("第1讲 数学要点1"));
        assertEquals(1, serverCount(2));
    }

    @Test
    public void deleteAllAsksFirstAndEmptiesTheList() throws Exception {
        View tab = downloading("a1c1", "a2c1");
        ListView list = tab.findViewById(R.id.listview_have_bought);
        // Tapping row 1 first downloads that lesson to the end. Delete-all later removes only what
        // was still downloading and leaves one finished record in type 1.
        list.performItemClick(list.getChildAt(1), 1, 0);
        MineTestSupport.runUntil(() -> !texts(list).contains("第1讲 语文要点1"));
        idle();
        tab.findViewById(R.id.btn_delete_all).performClick();
        idle();
        confirm("确定要删除全部课程？").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.view_not_content).getVisibility());
        assertEquals(0, serverCount(2));
        assertEquals(1, serverCount(1));
    }
}
