/*
 * Tests the lesson institute and its categories. It checks that the institute shows categories and
 * both free and paid albums. Tapping the second category opens the category screen on the matching
 * pager page with that category's albums, and tapping an album opens its first lesson.
 */
package com.lanrovex.bangyan;

import android.support.v4.view.ViewPager;

import com.lanrovex.bangyan.view.activity.lesson.LessonClassifyActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonInstituteActivity;

import org.junit.Test;

import java.util.Arrays;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J8: the lesson institute shows categories, free and paid albums; a category lists its albums. */
public class J8LessonCategoriesTest extends AppTestBase {

    @Test
    public void instituteCategoryListsItsAlbums() {
        LessonInstituteActivity institute = start(LessonInstituteActivity.class);
        assertTrue(texts(institute).containsAll(Arrays.asList("语文", "家庭教育", "免费课程", "英语精讲第3辑",
                "精品课程", "语文精讲第1辑")));

        // The category banner holds a list; tapping its row 1 must open the category screen with
        // its pager on item 1, the same position.
        ContentTestSupport.tapRow(ContentTestSupport.bannerList(institute.findViewById(R.id.cb_lesson_classify)), 1);
        LessonClassifyActivity category = follow(institute, LessonClassifyActivity.class);
        assertEquals(1, ((ViewPager) category.findViewById(R.id.vp_lesson_classify)).getCurrentItem());
        assertTrue(texts(category).containsAll(Arrays.asList("数学精讲第2辑", "数学精讲第10辑", "数学精讲第14辑")));

        // findText finds the view showing that album title, and the tap goes to that view.
        tap(findText(category, "数学精讲第10辑"));
        LessonDetailActivity lesson = follow(category, LessonDetailActivity.class);
        assertEquals("第1讲 数学要点1", ContentTestSupport.text(lesson, R.id.tv_lesson_no));
        assertEquals("数学精讲第10辑", ContentTestSupport.text(lesson, R.id.tv_lesson_summary_title1));
    }
}
