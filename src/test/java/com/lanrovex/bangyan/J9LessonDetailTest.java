/*
 * Tests the lesson detail screen. It opens album a5 through an activity controller so its
 * lifecycle can be driven, moves to the second chapter, and opens and closes the summary. It then
 * plays the video for 30 seconds of scheduler time and ends the screen. Reopening the album must
 * show that chapter as learned.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J9: a lesson shows its chapters and summary, plays its video and reports how far it was watched. */
public class J9LessonDetailTest extends AppTestBase {

    /**
     * Releases the video player after each test so a playing video does not carry over into the
     * next test.
     */
    @After
    public void videoReleased() {
        ContentTestSupport.releaseVideo();
    }

    /**
     * Scrolls to the row first, because RecyclerView keeps view holders only for laid-out rows and
     * findViewHolderForAdapterPosition would otherwise return null; idle lets the layout run.
     */
    private static String chapterState(LessonDetailActivity lesson, int i) {
        RecyclerView strip = lesson.findViewById(R.id.rcv_lesson_chapter);
        strip.scrollToPosition(i);
        idle();
        View row = strip.findViewHolderForAdapterPosition(i).itemView;
        return String.valueOf(((TextView) row.findViewById(R.id.tv_item_chapter_state)).getText());
    }

    @Test
    public void chapterIsWatchedAndItsProgressReported() throws Exception {
        loginAs("13800000001", "123456");
        // The screen is built with a controller instead of start so it can be paused, stopped and
        // destroyed later.
        ActivityController<LessonDetailActivity> c = Robolectric.buildActivity(LessonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class).putExtra("albumId", "a5")).setup();
        idle();
        LessonDetailActivity lesson = c.get();
        assertEquals("第1讲/共3讲", ContentTestSupport.text(lesson, R.id.bt_lesson_chapter_hint));

        ContentTestSupport.tapRow((RecyclerView) lesson.findViewById(R.id.rcv_lesson_chapter), 1);
        assertEquals("第2讲 化学要点2", ContentTestSupport.text(lesson, R.id.tv_lesson_no));
        assertEquals("未学习", chapterState(lesson, 1));
        tap(lesson.findViewById(R.id.rl_lesson_summary));
        // The summary panel is given 300 ms of scheduler time to open before its text is read, and
        // the same again to close.
        idle(300);
        assertTrue(texts(lesson.findViewById(R.id.view_lesson_summary)).contains("本专辑系统讲解化学的重点与难点。"));
        tap(lesson.findViewById(R.id.iv_view_lesson_summary_delete));
        idle(300);

        ContentTestSupport.play(lesson);
        idle(30000);
        // The learned state is checked only after the screen goes through pause, stop and destroy
        // and the looper runs.
        c.pause().stop().destroy();
        idle();

        LessonDetailActivity again = ContentTestSupport.openLesson("a5");
        assertEquals("已学习", chapterState(again, 1));
    }
}
