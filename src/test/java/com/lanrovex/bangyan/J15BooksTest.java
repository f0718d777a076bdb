/*
 * Opens the books screen, switches to the 家教指南 category and checks that only its lists show on the
 * current pager page. It then opens one list's detail and taps buy. Buying starts a view intent
 * for the external shop and raises the detail's buyer count by one.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.lanrovex.bangyan.view.activity.book.BooksActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;

import org.junit.Test;

import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.currentPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J15: book lists by category, one list's detail, and buying it at the external shop. */
public class J15BooksTest extends AppTestBase {

    private static int buyers(List<String> shown) {
        for (String t : shown) {
            // Only a text of digits followed by 人购买 counts, so 35人购买 gives 35. Without such a text
            // the AssertionError lists the texts searched.
            if (t.matches("\\d+人购买")) {
                return Integer.parseInt(t.replace("人购买", ""));
            }
        }
        throw new AssertionError("no buyers in " + shown);
    }

    @Test
    public void picksAListByCategoryAndBuysItAtTheShop() {
        BooksActivity books = start(BooksActivity.class);
        ViewPager pager = books.findViewById(R.id.vp_book);
        click(findText(books.findViewById(R.id.stl_book_category), "家教指南"));
        // Only the pager's current page is read, so lists on neighbouring pages of other
        // categories are left out.
        List<String> shown = texts(currentPage(pager));
        assertTrue(shown.toString(), shown.contains("家教指南书单2"));
        assertFalse(shown.toString(), shown.contains("科普读物书单1"));

        click(findText(currentPage(pager), "家教指南书单2"));
        BooksDetailActivity detail = follow(books, BooksDetailActivity.class);
        assertTrue(texts(detail).contains("推荐人：刘静老师"));
        int before = buyers(texts(detail));
        click(detail, R.id.btn_buy);
        Intent shop = nextStarted(detail);
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // The intent's data must be the shop's product page for this book.
        assertEquals("http://www.bookstore.example/Book/prodetail.aspx?bookid=9787000002", shop.getDataString());
        // The buyer count on the detail grows by one after the tap, without the screen being
        // reopened.
        assertEquals(before + 1, buyers(texts(detail)));
    }
}
