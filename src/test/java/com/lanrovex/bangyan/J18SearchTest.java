/*
 * Runs a search from the popular terms to the results screen and checks its type tabs and pages.
 * It then reopens the search home twice to show the term was stored in the history and that
 * clearing the history is stored as well.
 */
package com.lanrovex.bangyan;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.search.SearchResultActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.currentPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J18: a search from the popular terms to results by type, kept in the history, which is cleared. */
public class J18SearchTest extends AppTestBase {

    @Test
    public void searchesSeesResultsByTypeAndClearsTheHistory() {
        SearchHomeActivity search = start(SearchHomeActivity.class);
        // Only these three popular terms are required, and others may be shown next to them.
        assertTrue(texts(search.findViewById(R.id.fl_everybody_search)).containsAll(Arrays.asList("数学", "心理", "志愿填报")));
        type(search, R.id.et_search, "心理");
        click(search, R.id.tv_search);
        // Submitting finishes the search home, so the results arrive as a new screen that follow
        // picks up.
        assertTrue(search.isFinishing());

        SearchResultActivity results = follow(search, SearchResultActivity.class);
        assertTrue(texts(results.findViewById(R.id.stl_search_detail_title))
                .containsAll(Arrays.asList("课程", "导师", "问答", "活动", "测评", "资讯")));
        ViewPager pager = results.findViewById(R.id.vp_search_detal);
        assertTrue(texts(currentPage(pager)).contains("心理精讲第6辑"));
        // Tapping the 导师 tab changes the pager's page; tutor rows carry an 擅长 line naming the
        // searched term.
        click(findText(results.findViewById(R.id.stl_search_detail_title), "导师"));
        List<String> tutors = texts(currentPage(pager));
        assertTrue(tutors.toString(), tutors.contains("擅长：心理"));

        // A fresh search home reads the stored history, so 心理 appearing here shows the search
        // outlived the first screen.
        search = start(SearchHomeActivity.class);
        assertTrue(texts(search.findViewById(R.id.fl_history)).contains("心理"));
        click(search, R.id.btn_delete);
        assertEquals(View.GONE, search.findViewById(R.id.layout_history).getVisibility());
        // The second reopen proves the clear was stored and not only hidden on the screen that ran
        // it.
        search = start(SearchHomeActivity.class);
        assertEquals(View.GONE, search.findViewById(R.id.layout_history).getVisibility());
        assertFalse(texts(search).contains("历史搜索"));
    }
}
