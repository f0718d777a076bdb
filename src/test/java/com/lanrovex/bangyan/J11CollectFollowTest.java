/*
 * Collects lesson a23 and follows its tutor, then undoes both. The lesson is reopened each time to
 * check that the selected states and the tutor's fan count come back from the backend.
 */
package com.lanrovex.bangyan;

import android.view.View;

import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J11: a student collects a lesson and follows its tutor; both show when the lesson is opened again. */
public class J11CollectFollowTest extends AppTestBase {

    private static int fans(LessonDetailActivity lesson) {
        // Keeps only the digits of the fans label, so 粉丝 12 becomes 12. A label with no digits
        // makes parseInt fail.
        return Integer.parseInt(ContentTestSupport.text(lesson, R.id.tv_tutor_fans).replaceAll("\\D", ""));
    }

    @Test
    public void lessonIsCollectedAndItsTutorFollowed() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a23");
        int fans = fans(lesson);
        tap(lesson.findViewById(R.id.iv_lesson_praise));
        assertEquals("已添加到我收藏的", lastToast());
        tap(lesson.findViewById(R.id.iv_lesson_detail_mentor_interest));
        assertEquals("已添加到我关注的", lastToast());
        // idle lets both requests finish before the lesson is opened again.
        idle();

        lesson = ContentTestSupport.openLesson("a23");
        View collect = lesson.findViewById(R.id.iv_lesson_praise);
        assertTrue(collect.isSelected());
        assertTrue(lesson.findViewById(R.id.iv_lesson_detail_mentor_interest).isSelected());
        // Following adds exactly one fan, and after unfollowing the count returns to its starting
        // value.
        assertEquals(fans + 1, fans(lesson));

        tap(collect);
        assertEquals("已取消收藏", lastToast());
        tap(lesson.findViewById(R.id.iv_lesson_detail_mentor_interest));
        assertEquals("已取消关注", lastToast());
        idle();
        lesson = ContentTestSupport.openLesson("a23");
        assertFalse(lesson.findViewById(R.id.iv_lesson_praise).isSelected());
        assertEquals(fans, fans(lesson));
    }
}
