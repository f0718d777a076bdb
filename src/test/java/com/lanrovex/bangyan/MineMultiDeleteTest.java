/*
 * Exercises multi-select delete on the learning history and my-questions screens. Data is seeded
 * by posting straight to the backend, and edit mode is entered by tapping icon_right. Each
 * fragment is found by its tag to reach its delete button, select-all toggle and list rows. The
 * checks cover the delete button's enabled state, leaving edit mode with done, select all, partial
 * deletes and the empty view, with backend record lists confirming what was removed.
 */
package com.lanrovex.bangyan;

import android.graphics.PixelFormat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.mine.MiHaveLearnedActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Multi-select delete in the learning history and my Q&A: the delete button, select all, done. */
public class MineMultiDeleteTest extends AppTestBase {

    /**
     * Returns the root view of the fragment added under the tag; it throws a NullPointerException
     * if no such fragment exists.
     */
    private static View editMode(FragmentActivity a, String tag) {
        a.findViewById(R.id.icon_right).performClick();
        idle();
        return a.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    /**
     * getChildAt counts the list's attached child views, not adapter positions.
     */
    private static View row(View list, int i) {
        return ((ListView) list.findViewById(R.id.listView_wenda)).getChildAt(i);
    }

    /**
     * Creates a new student and posts a 30-second play record for each course id.
     */
    private static void play(String... courses) throws Exception {
        MineTestSupport.newStudent();
        for (String course : courses) {
            postForBody("play", "{courseId:'" + course + "',playTime:'30'}");
        }
    }

    @Test
    public void deleteIsOnlyEnabledWhileSomethingIsPickedAndDoneClearsThePicks() throws Exception {
        play("a1c1", "a2c1");
        MiHaveLearnedActivity a = start(MiHaveLearnedActivity.class);
        View lessons = editMode(a, "lesson");
        View delete = lessons.findViewById(R.id.tv_delete);
        // With nothing ticked, delete is disabled; ticking row 1 enables it, and unticking
        // disables it again.
        assertFalse(delete.isEnabled());
        row(lessons, 1).findViewById(R.id.iv_check_box).performClick();
        idle();
        assertTrue(delete.isEnabled());
        row(lessons, 1).findViewById(R.id.iv_check_box).performClick();
        idle();
        assertFalse(delete.isEnabled());

        row(lessons, 2).findViewById(R.id.iv_check_box).performClick();
        // tv_right ends edit mode: the operation bar and the row checkboxes hide, and on re-entry
        // delete is disabled, so the tick on row 2 did not survive.
        a.findViewById(R.id.tv_right).performClick();
        idle();
        assertEquals(View.GONE, lessons.findViewById(R.id.ll_operation).getVisibility());
        assertEquals(View.GONE, row(lessons, 2).findViewById(R.id.rl_check_box).getVisibility());
        editMode(a, "lesson");
        assertFalse(delete.isEnabled());
    }

    @Test
    public void selectAllDeletesEveryLesson() throws Exception {
        play("a1c1", "a2c1", "a3c1");
        MiHaveLearnedActivity a = start(MiHaveLearnedActivity.class);
        View lessons = editMode(a, "lesson");
        TextView all = lessons.findViewById(R.id.tv_select_all);
        // Select all flips its label to 全不选.
        all.performClick();
        assertEquals("全不选", all.getText().toString());
        lessons.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("删除成功", lastToast());
        // Type 1 records hold the lessons, and none remain.
        assertEquals(0, postForBody("my/records", "{type:1}").getAsJsonObject("courseList")
                .getAsJsonArray("list").size());
        View empty = lessons.findViewById(R.id.view_not_content);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The empty view must cover the list: visible, clickable and opaque.
        assertTrue(empty.isClickable() && empty.getBackground().getOpacity() == PixelFormat.OPAQUE);
    }

    @Test
    public void pickedEvaluationResultIsDeleted() throws Exception {
        MineTestSupport.newStudent();
        postForBody("boutique/evaluationAnswerSub", "{evaluationId:'e1'}");
        postForBody("boutique/evaluationAnswerSub", "{evaluationId:'e2'}");
        MiHaveLearnedActivity a = start(MiHaveLearnedActivity.class);
        // ll_top_ask switches to the tab whose fragment is tagged evaluation.
        a.findViewById(R.id.ll_top_ask).performClick();
        idle();
        View results = editMode(a, "evaluation");
        row(results, 1).findViewById(R.id.iv_check_box).performClick();
        results.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("删除成功", lastToast());
        // Of the two results, only the ticked one is gone.
        assertEquals(1, postForBody("my/records", "{type:3}").getAsJsonObject("qaList")
                .getAsJsonArray("list").size());
    }

    @Test
    public void pickingEveryLoadedResultKeepsTheUnloadedOnes() throws Exception {
        MineTestSupport.newStudent();
        // Posts 21 results; the loop ticks adapter positions 1 to 20 through getView, the
        // select-all label stays 全选, and the delete leaves one record.
        for (int i = 0; i < 21; i++) {
            postForBody("boutique/evaluationAnswerSub", "{evaluationId:'e1'}");
        }
        MiHaveLearnedActivity a = start(MiHaveLearnedActivity.class);
        a.findViewById(R.id.ll_top_ask).performClick();
        idle();
        View results = editMode(a, "evaluation");
        ListView list = results.findViewById(R.id.listView_wenda);
        for (int i = 1; i <= 20; i++) {
            list.getAdapter().getView(i, null, list).findViewById(R.id.iv_check_box).performClick();
        }
        assertEquals("全选", ((TextView) results.findViewById(R.id.tv_select_all)).getText().toString());
        results.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals(1, postForBody("my/records", "{type:3}").getAsJsonObject("qaList")
                .getAsJsonArray("list").size());
    }

    @Test
    public void selectAllRemovesEveryQuestionAsked() throws Exception {
        MineTestSupport.newStudent();
        // Two questions, each to a different teacher.
        postForBody("qASubmit", "{teacherId:'t3',qTitle:'初二物理怎么预习？',desc:'请老师指点。'}");
        postForBody("qASubmit", "{teacherId:'t4',qTitle:'英语作文怎么提高？',desc:'请老师指点。'}");
        MiMyQuestionActivity a = start(MiMyQuestionActivity.class);
        View questions = editMode(a, "question");
        questions.findViewById(R.id.tv_select_all).performClick();
        questions.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("删除成功", lastToast());
        // my/propose lists the questions asked, and none remain.
        assertEquals(0, postForBody("my/propose", "{}").getAsJsonObject("qaList")
                .getAsJsonArray("list").size());
    }
}
