/*
 * Tests the home tab feed. It starts the main screen and grants the phone-state permission through
 * the result callback so the feed loads. It checks the section titles and sample entries from the
 * backend, then that the first banner, the second grid icon and the book list's "more" bar each
 * open their screen.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.book.BooksActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonInstituteActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J7: the home tab shows its feed from the backend; a banner, a grid icon and a "more" bar open their screens. */
public class J7HomeFeedTest extends AppTestBase {

    @Test
    public void homeFeedShowsItsSectionsAndOpensTheirScreens() {
        MainActivity main = start(MainActivity.class);
        // The permission result is passed in directly as granted, and the looper is run afterwards
        // so the feed requests finish before the texts are read.
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("模拟考场", "在线导师", "李华老师",
                "课堂资讯", "语文精讲第1辑", "读书杂志", "科普读物书单1")));

        // The first banner opens a lesson whose lesson label is its first lesson.
        ContentTestSupport.tapBanner(main.findViewById(R.id.cb_articles_image_banner), 0);
        LessonDetailActivity lesson = follow(main, LessonDetailActivity.class);
        assertEquals("第1讲 语文要点1", ContentTestSupport.text(lesson, R.id.tv_lesson_no));

        // The grid icon at position 1 opens the lesson institute.
        ContentTestSupport.tapRow((RecyclerView) main.findViewById(R.id.rcv_articles_classify), 1);
        follow(main, LessonInstituteActivity.class);

        // The "more" bar only records an intent, so the started screen is read with nextStarted
        // rather than followed.
        ContentTestSupport.tapMore(main.findViewById(R.id.as_articles_book_list_bar));
        assertEquals(BooksActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }
}
