/*
 * Checks paged lists, the exam list on the simulation home and the book lists, each loading a
 * first page and then one more. Counts are read from the adapters, so rows below the screen count
 * too.
 */
package com.lanrovex.bangyan;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.activity.book.BooksActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationHomeActivity;

import org.junit.Test;

import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.currentPage;
import static com.lanrovex.bangyan.ReadingTestSupport.tapMore;
import static com.lanrovex.bangyan.ReadingTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Lists that come 20 at a time: the next page is added below, and no more is offered at the end. */
public class PagingRulesTest extends AppTestBase {

    /**
     * Counts only rows whose title names an exam paper, so header, group and footer rows are left
     * out.
     */
    private static int exams(ListView list) {
        int n = 0;
        for (String t : titles(list)) {
            n += t.contains("模拟试卷") ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theExamListLoadsItsNextPage() {
        SimulationHomeActivity home = start(SimulationHomeActivity.class);
        click(home, R.id.rl_school_sort);
        click(findText(home.findViewById(R.id.rcv_simulate_school_type), "全部"));
        ListView list = home.findViewById(R.id.listView);
        // The all filter gives a first page of 20 exams. One tap on more adds the last 6, making
        // 26, and the list then ends without a more footer.
        assertEquals(20, exams(list));
        tapMore(list);
        assertEquals(26, exams(list));
        List<String> last = ReadingTestSupport.rows(list).get(list.getAdapter().getCount() - 1);
        assertFalse(last.toString(), last.contains("查看更多"));
        // Choosing the filter again starts the list over at the first page of 20 instead of
        // keeping 26.
        click(home, R.id.rl_school_sort);
        click(findText(home.findViewById(R.id.rcv_simulate_school_type), "全部"));
        assertEquals(20, exams(list));
    }

    @Test
    public void theBookListsLoadTheirNextPage() {
        BooksActivity books = start(BooksActivity.class);
        ViewPager pager = books.findViewById(R.id.vp_book);
        RecyclerView lists = currentPage(pager).findViewById(R.id.swipe_target);
        // The adapter holds one item besides the 20 books of the first page. Loading more adds 4,
        // giving 1 + 24.
        assertEquals(1 + 20, lists.getAdapter().getItemCount());
        SwipeToLoadLayout refresh = currentPage(pager).findViewById(R.id.sll_book_refresh);
        // Puts the refresh layout into its loading-more state in place of a drag gesture.
        refresh.setLoadingMore(true);
        idle();
        assertEquals(1 + 24, lists.getAdapter().getItemCount());
    }
}
