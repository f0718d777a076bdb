/*
 * Buys one item of each kind through the order endpoint and marks each order paid on the test
 * backend. It then checks that the purchased screen lists each item in its own tab, that a lesson
 * row opens its album, and that the transactions screen lists the payments. A second test buys
 * more lessons than fit on one page to check loading the next page.
 */
package com.lanrovex.bangyan;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTradeRecordActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J39: what the user bought, in five tabs, and the user's transactions. */
public class J39PurchasedTest extends AppTestBase {

    /**
     * Places an order for the given goodType and business id, then marks it paid directly on the
     * server, so no payment screen is involved.
     */
    private static void buy(int goodType, String id) throws Exception {
        JsonObject o = postForBody("payUnifiedOrder", "{goodType:" + goodType + ",businessId:'" + id + "',payWay:1}");
        BackendServer.markOrderPaid(o.get("orderId").getAsString());
    }

    @Test
    public void eachTabShowsWhatWasBoughtAndTheTransactionsListThem() throws Exception {
        MineTestSupport.newStudent();
        // Purchases are made in tab order, so entry i of bought is the title expected on tab i.
        // The activity enrollment is paid the same way and fills the fourth tab.
        buy(2, "a1");
        buy(4, "q2");
        buy(7, "e1");
        JsonObject en = postForBody("activityEnroll", "{activityId:'g1',memberName:'小明',num:1}");
        BackendServer.markOrderPaid(en.get("orderId").getAsString());
        buy(5, "x1");
        MiHaveBoughtActivity a = start(MiHaveBoughtActivity.class);
        ViewPager pager = a.findViewById(R.id.vp_search_detal);
        List<String> bought = Arrays.asList("语文精讲第1辑", "数学压轴题怎么突破？", "兴趣倾向测评", "讲座第1期", "数学模拟试卷1");
        for (int i = 0; i < 5; i++) {
            pager.setCurrentItem(i);
            idle();
            // Each tab's list is read from the fragment the adapter returns for that position,
            // after the page is shown and idled.
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.listview_have_bought);
            assertTrue(texts(list).toString(), texts(list).contains(bought.get(i)));
        }
        pager.setCurrentItem(0);
        idle();
        ListView lessons = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView()
                .findViewById(R.id.listview_have_bought);
        // Child 1 at position 1 is taken as the first lesson row, which the album id a1 check
        // confirms.
        lessons.performItemClick(lessons.getChildAt(1), 1, 0);
        assertEquals("a1", MineTestSupport.next(a, LessonDetailActivity.class).getStringExtra("albumId"));

        a.findViewById(R.id.tv_right).performClick();
        MiTradeRecordActivity trades = follow(a, MiTradeRecordActivity.class);
        // Both prices must appear, and no shown text may equal a lone plus sign.
        assertTrue(texts(trades).containsAll(Arrays.asList("数学模拟试卷1", "¥6.00", "讲座第1期", "¥20.00"))
                && !texts(trades).contains("+"));
    }

    @Test
    public void boughtLessonsPastTwentyLoadOnTheNextPage() throws Exception {
        MineTestSupport.newStudent();
        for (int i = 1; i <= 21; i++) {
            buy(2, "a" + i);
        }
        MiHaveBoughtActivity a = start(MiHaveBoughtActivity.class);
        ListView lessons = a.findViewById(R.id.listview_have_bought);
        // Header and footer rows are subtracted so only bought lessons are counted. With 21
        // purchases, that gives 20 rows on the first load and 21 after the footer's load-more
        // label is tapped.
        int frame = lessons.getHeaderViewsCount() + lessons.getFooterViewsCount();
        assertEquals(20, lessons.getAdapter().getCount() - frame);
        // The last adapter row is built fresh with getView so the load-more label can be found in
        // it and clicked.
        findText(lessons.getAdapter().getView(lessons.getAdapter().getCount() - 1, null, lessons), "查看更多").performClick();
        idle();
        assertEquals(21, lessons.getAdapter().getCount() - frame);
    }
}
