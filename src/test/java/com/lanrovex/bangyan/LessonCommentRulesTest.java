/*
 * Tests the rules for lesson comments. It posts comments straight to the backend under a given
 * token, then opens the lesson and its comments panel as another or the same user. The checks are
 * that empty comments and replies are refused, that another user's comment offers no options, and
 * that the list loads four comments per page, with rows on later pages still answering taps.
 */
package com.lanrovex.bangyan;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static com.lanrovex.bangyan.ContentTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules lesson comments rest on: empty texts refused, options by who asks, the list paged by four. */
public class LessonCommentRulesTest extends AppTestBase {

    /**
     * Posts a comment of type 1 on a chapter through the backend. The JSON is built by string
     * joining, so the text must contain no quotes or backslashes.
     */
    private static void comment(String token, String courseId, String text) throws Exception {
        post("discussSub", token, "{\"type\":1,\"content\":\"" + text + "\",\"businessId\":\""
                + courseId + "\"}");
    }

    /**
     * Opens the comments panel and gives it 600 ms of scheduler time to appear and load before
     * returning it.
     */
    private static View openList(LessonDetailActivity lesson) {
        tap(lesson.findViewById(R.id.ll_lesson_comments));
        idle(600);
        return lesson.findViewById(R.id.view_lesson_comments);
    }

    @Test
    public void emptyCommentAndEmptyReplyAreRefused() throws Exception {
        // The comment is posted by user 0001, and user 0002 then opens the list, so there is a row
        // to reply to.
        comment(loginAs("13800000001", "123456"), "a1c1", "请问有讲义吗");
        loginAs("13800000002", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a1");
        openList(lesson);
        tap(lesson.findViewById(R.id.tv_view_lesson_submit));
        assertEquals("请输入评论内容", lastToast());

        // Tapping the first row opens an options menu, and choosing the reply option shows the
        // reply input with its own submit button.
        ContentTestSupport.tapRow((RecyclerView) lesson.findViewById(R.id.rcv_lc_list), 0);
        ContentTestSupport.choose("回复评论");
        tap(lesson.findViewById(R.id.btn_submit));
        assertEquals("请输入回复内容", lastToast());
    }

    @Test
    public void commentOfAnotherUserOffersNoOptions() throws Exception {
        // The comment belongs to user 0002 but user 0001 is the one looking, so tapping it must
        // open no dialog.
        comment(loginAs("13800000002", "123456"), "a14c1", "这一讲值得反复看");
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a14");
        tap(lesson.findViewById(R.id.lo_item_lesson_comment_one));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void commentListPagesByFourAndRowsOfLaterPagesAnswerTaps() throws Exception {
        String token = loginAs("13800000001", "123456");
        for (int i = 1; i <= 5; i++) {
            comment(token, "a17c1", "第" + i + "条评论");
        }
        LessonDetailActivity lesson = ContentTestSupport.openLesson("a17");
        View list = openList(lesson);
        RecyclerView rows = lesson.findViewById(R.id.rcv_lc_list);
        // Five comments were posted but the first page holds only four, and the first comment
        // posted is not among them.
        assertEquals(4, rows.getAdapter().getItemCount());
        assertFalse(texts(list).contains("第1条评论"));

        ((SwipeToLoadLayout) lesson.findViewById(R.id.sll_lesson_detail_refresh)).setLoadingMore(true);
        idle(600);
        assertEquals(5, rows.getAdapter().getItemCount());
        assertTrue(texts(list).containsAll(Arrays.asList("第5条评论", "第1条评论")));

        // Row 4 came from the second page; deleting it through its menu removes the first comment
        // from the list.
        ContentTestSupport.tapRow(rows, 4);
        ContentTestSupport.choose("删除评论");
        idle(600);
        assertFalse(texts(list).contains("第1条评论"));
    }
}
