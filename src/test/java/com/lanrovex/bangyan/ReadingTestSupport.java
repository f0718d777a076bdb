/*
 * Reads lists the way their adapters build them and clicks them as a user would, for the content
 * tests. rows builds every adapter position afresh, so titles and tapRow also see rows the screen
 * never lays out. Each click helper then runs the main looper so the click's results are in place
 * before the caller checks them.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Helpers of the content job tests: rows of a list as its adapter draws them (also those below
 * the screen), a row or the list's "more" footer clicked as a user would, and the dialog that is
 * showing.
 */
final class ReadingTestSupport {

    private ReadingTestSupport() {
    }

    /** The texts of each row of the list, headers and footer included, in order. */
    static List<List<String>> rows(ListView list) {
        ListAdapter a = list.getAdapter();
        List<List<String>> out = new ArrayList<>();
        for (int i = 0; i < a.getCount(); i++) {
            // A null convert view makes the adapter build a fresh row for each position instead of
            // reusing one.
            View row = a.getView(i, null, list);
            // A null row adds an empty list, so the indexes of the result still match adapter
            // positions.
            out.add(row == null ? new ArrayList<String>() : AppTestBase.texts(row));
        }
        return out;
    }

    /** The first texts of the rows that show one, e.g. the titles of the items. */
    static List<String> titles(ListView list) {
        List<String> out = new ArrayList<>();
        for (List<String> r : rows(list)) {
            if (!r.isEmpty()) {
                out.add(r.get(0));
            }
        }
        return out;
    }

    /** Taps the row whose first text is title. */
    static void tapRow(ListView list, String title) {
        List<List<String>> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            // Matches the first text exactly and clicks the first matching row, passing its index
            // as both position and id.
            if (!rows.get(i).isEmpty() && rows.get(i).get(0).equals(title)) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppTestBase.idle();
                return;
            }
        }
        // The message lists every row's texts, so a failing test shows what the list held.
        throw new AssertionError("no row " + title + " in " + rows);
    }

    /** Taps the list's "查看更多" footer, which loads the next page. */
    static void tapMore(ListView list) {
        ListAdapter a = list.getAdapter();
        // The footer is taken to be the adapter's last position. If that row holds no more text,
        // the assertion fails.
        View footer = a.getView(a.getCount() - 1, null, list);
        View more = AppTestBase.findText(footer, "查看更多");
        assertNotNull("no 查看更多 under the list", more);
        more.performClick();
        AppTestBase.idle();
    }

    /** The view of the page the pager shows (its neighbours are laid out beside it). */
    static View currentPage(ViewPager pager) {
        PagerAdapter a = pager.getAdapter();
        // The cast requires each page to be a support Fragment, and getView is null until that
        // fragment has created its view.
        return ((Fragment) a.instantiateItem(pager, pager.getCurrentItem())).getView();
    }

    /** Clicks the view and lets the main looper run (the bindings ignore a second click until it has). */
    static void click(View v) {
        assertNotNull(v);
        v.performClick();
        AppTestBase.idle();
    }

    static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** The content of the dialog that shows now. */
    static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails when no dialog was shown or when the latest one has been dismissed.
        assertTrue("no dialog shows", d != null && d.isShowing());
        // Returns the decor view so that findViewById reaches all of the dialog's content.
        return d.getWindow().getDecorView();
    }
}
