/*
 * Runs a comment round trip on lesson a13 across two accounts. The student sends a comment with
 * the input's send action, the tutor replies through the comment's dialog, and the student deletes
 * the comment from the full comment list. The lesson is opened again after each loginAs, so each
 * screen belongs to the account just logged in.
 */
package com.lanrovex.bangyan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J10: a student comments on a lesson, its tutor replies, the student deletes the comment from the list. */
public class J10LessonCommentsTest extends AppTestBase {

    @Test
    public void commentIsPostedRepliedToAndDeleted() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a13");
        EditText input = lesson.findViewById(R.id.et_input);
        input.setText("第一讲的例题很清楚");
        // The comment is sent by the keyboard's send action, not by a button, and idle(600) lets
        // what the send posts run.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        idle(600);
        assertTrue(texts(lesson.findViewById(R.id.lo_item_lesson_comment_one)).contains("第一讲的例题很清楚"));

        loginAs("13800000002", "123456");
        LessonDetailActivity tutor = ContentTestSupport.openLesson("a13");
        tap(tutor.findViewById(R.id.lo_item_lesson_comment_one));
        ContentTestSupport.choose("回复评论");
        ((EditText) tutor.findViewById(R.id.et_comments)).setText("谢谢支持");
        tap(tutor.findViewById(R.id.btn_submit));
        // The reply shows under the comment with the 导师 回复： prefix.
        assertTrue(texts(tutor.findViewById(R.id.lo_item_lesson_comment_one)).contains("导师 回复：谢谢支持"));

        loginAs("13800000001", "123456");
        lesson = ContentTestSupport.openLesson("a13");
        tap(lesson.findViewById(R.id.ll_lesson_comments));
        idle(600);
        View list = lesson.findViewById(R.id.view_lesson_comments);
        assertTrue(texts(list).contains("第一讲的例题很清楚"));
        // Row 0 is expected to be the student's comment, and tapping it opens the dialog that
        // offers 删除评论.
        ContentTestSupport.tapRow((RecyclerView) lesson.findViewById(R.id.rcv_lc_list), 0);
        ContentTestSupport.choose("删除评论");
        idle(600);
        assertFalse(texts(list).contains("第一讲的例题很清楚"));
    }
}
