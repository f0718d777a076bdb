/*
 * Exercises the search home and results screens: searching with no text, tapping a popular term,
 * and searching several times from the results page. Results are read from the pager's current
 * page. The history is read from a new search home started at the end.
 */
package com.lanrovex.bangyan;

import android.support.v4.view.ViewPager;

import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.activity.search.SearchResultActivity;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.currentPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Search: the empty search, a popular term, searching again from the results, one history entry a term. */
public class SearchRulesTest extends AppTestBase {

    @Test
    public void anEmptySearchIsRefused() {
        SearchHomeActivity search = start(SearchHomeActivity.class);
        // With no text, the search is refused by a toast and nothing is started.
        click(search, R.id.tv_search);
        assertEquals("请输入搜索内容", lastToast());
        assertNull(nextStarted(search));
        assertFalse(search.isFinishing());
    }

    @Test
    public void aPopularTermIsSearchedWhenTapped() {
        SearchHomeActivity search = start(SearchHomeActivity.class);
        // The tapped popular term is passed to the results screen as the searchText extra.
        click(findText(search.findViewById(R.id.fl_everybody_search), "志愿填报"));
        SearchResultActivity results = follow(search, SearchResultActivity.class);
        assertEquals("志愿填报", results.getIntent().getStringExtra("searchText"));
    }

    @Test
    public void searchingAgainReplacesTheResultsAndKeepsOneHistoryEntryATerm() {
        SearchHomeActivity search = start(SearchHomeActivity.class);
        type(search, R.id.et_search, "数学");
        click(search, R.id.tv_search);
        SearchResultActivity results = follow(search, SearchResultActivity.class);
        ViewPager pager = results.findViewById(R.id.vp_search_detal);
        assertTrue(texts(currentPage(pager)).contains("数学精讲第2辑"));
        // Switching to the tutor tab and back leaves the course tab showing before the later
        // searches.
        click(findText(results.findViewById(R.id.stl_search_detail_title), "导师"));
        click(findText(results.findViewById(R.id.stl_search_detail_title), "课程"));

        // Searching 英语, then 数学, then 英语 again must leave the course page with only the last
        // term's results, not mixed with the earlier 数学 ones.
        type(results, R.id.et_search, "英语");
        click(results, R.id.btn_search);
        type(results, R.id.et_search, "数学");
        click(results, R.id.btn_search);
        type(results, R.id.et_search, "英语");
        click(results, R.id.btn_search);
        List<String> shown = texts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("英语精讲第3辑"));
        assertFalse(shown.toString(), shown.contains("数学精讲第2辑"));
        // The same search must refresh the tutor tab, which then shows only tutors whose field
        // matches the last term.
        click(findText(results.findViewById(R.id.stl_search_detail_title), "导师"));
        shown = texts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("擅长：英语") && !shown.contains("擅长：数学"));

        // Each term was searched twice in all, yet the history lists it once.
        List<String> history = texts(start(SearchHomeActivity.class).findViewById(R.id.fl_history));
        assertEquals(history.toString(), 1, Collections.frequency(history, "数学"));
        assertEquals(history.toString(), 1, Collections.frequency(history, "英语"));
    }
}
