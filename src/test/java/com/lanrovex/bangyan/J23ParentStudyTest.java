/*
 * Checks the parent study home: its mixed content, a banner that opens the mind web test, the
 * "another batch" button that swaps the course list, and the hot news list ordered with 第7期 on
 * top.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentActivity;
import com.lanrovex.bangyan.view.activity.parent.ParentTopActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static com.lanrovex.bangyan.CampaignTestSupport.more;
import static com.lanrovex.bangyan.CampaignTestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J23: the parent study home, "another batch" of its courses and its hot news list. */
public class J23ParentStudyTest extends AppTestBase {

    @Test
    public void parentHomeChangesItsCoursesAndListsHotNews() {
        ParentActivity parent = start(ParentActivity.class);
        assertTrue(texts(parent).containsAll(Arrays.asList("语文精讲第1辑", "研学营第3期", "家长课堂：第2期")));
        // Banner 1 opens MindTestActivity; follow only checks that it started.
        CampaignTestSupport.tapBanner(parent.findViewById(R.id.cb_parent_banner), 1);
        follow(parent, MindTestActivity.class);

        // One press replaces the first batch, 语文精讲第1辑 gone and 物理精讲第16辑 shown; a second press
        // brings the first batch back.
        click(parent, R.id.ll_career_lesson_refresh);
        List<String> courses = texts(parent.findViewById(R.id.rcv_parent_excellent));
        assertTrue(courses.toString(), courses.contains("物理精讲第16辑"));
        assertFalse(courses.contains("语文精讲第1辑"));
        click(parent, R.id.ll_career_lesson_refresh);
        assertTrue(texts(parent.findViewById(R.id.rcv_parent_excellent)).contains("语文精讲第1辑"));

        // more presses the "more" link inside the bar with this id.
        more(parent, R.id.as_parent_top_bar);
        ParentTopActivity top = follow(parent, ParentTopActivity.class);
        assertEquals("家长课堂：第7期", rows(top.findViewById(R.id.swipe_target), "期").get(0));
    }
}
