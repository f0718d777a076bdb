/*
 * Covers comments on Q&A q13 and the answering tutor's handling of them. A student comments on the
 * comment tab. The tutor account replies to that comment on the question tab, posts a comment of
 * its own on the comment tab, replies to it and then deletes it. rowOf finds rows by text, because
 * every new comment or reply can move the row positions.
 */
package com.lanrovex.bangyan;

import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import org.junit.Test;

import java.util.List;

import static com.lanrovex.bangyan.WendaTestSupport.dialogTexts;
import static com.lanrovex.bangyan.WendaTestSupport.openQa;
import static com.lanrovex.bangyan.WendaTestSupport.pick;
import static com.lanrovex.bangyan.WendaTestSupport.rows;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static com.lanrovex.bangyan.WendaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J33: commenting on a Q&A, the answering tutor's replies and deletions on both tabs. */
public class J33WendaCommentTest extends AppTestBase {

    /**
     * The first row containing the text wins. With no match, an AssertionError listing all rows is
     * thrown, so a failure shows what the list actually held.
     */
    static int rowOf(ListView l, String text) {
        List<String> r = rows(l);
        for (int i = 0; i < r.size(); i++) {
            if (r.get(i).contains(text)) {
                return i;
            }
        }
        throw new AssertionError(text + " not in " + r);
    }

    /**
     * The comment header is clicked and the looper idled before the "comment" tab view is looked
     * up, so that the tab is shown when it is read.
     */
    static View commentTab(WendaDetailActivity d) {
        d.findViewById(R.id.ll_top_comment).performClick();
        idle();
        return tab(d, "comment");
    }

    @Test
    public void commentThenTutorRepliesAndDeletesOnBothTabs() throws Exception {
        // The nanoTime suffix makes the comment unique to this run on a shared backend, so rowOf
        // and the final count match only this run's comments.
        String mark = "评论" + System.nanoTime();
        loginAs("13800000001", "123456");
        View comments = commentTab(openQa("q13"));
        type(comments, R.id.et_comments, mark);
        comments.findViewById(R.id.btn_submit).performClick();
        idle();
        assertTrue(rows((ListView) comments.findViewById(R.id.listview_comment)).get(0).contains(mark));

        // The second account answers q13, and its replies end with the tutor label checked below.
        loginAs("13800000002", "123456");
        WendaDetailActivity d = openQa("q13");
        View que = tab(d, "que");
        ListView queList = que.findViewById(R.id.listView_wenda);
        tapRow(queList, rowOf(queList, mark));
        pick("回复评价");
        type(que, R.id.et_replay, "问题页回复");
        que.findViewById(R.id.btn_comment).performClick();
        idle();
        assertTrue(rows(queList).get(rowOf(queList, mark)).endsWith("王老师：问题页回复"));

        View tutorTab = commentTab(d);
        ListView list = tutorTab.findViewById(R.id.listview_comment);
        // The tutor's own comment is the marker plus "导师", so it still contains mark but can be
        // told apart from the student's comment.
        type(tutorTab, R.id.et_comments, mark + "导师");
        tutorTab.findViewById(R.id.btn_submit).performClick();
        idle();
        tapRow(list, rowOf(list, mark + "导师"));
        pick("回复评价");
        type(tutorTab, R.id.et_replay, "评论页回复");
        tutorTab.findViewById(R.id.btn_replay_submit).performClick();
        idle();
        assertTrue(rows(list).get(rowOf(list, mark + "导师")).endsWith("王老师：评论页回复"));

        tapRow(list, rowOf(list, mark + "导师"));
        // Once the comment has a reply, its menu no longer offers "回复评价".
        assertFalse(dialogTexts().contains("回复评价"));
        pick("删除评价");
        idle();
        // Both comments contain mark; after the tutor's comment is deleted exactly one is left,
        // the student's.
        assertEquals(1, rows(list).stream().filter(r -> r.contains(mark)).count());
    }
}
