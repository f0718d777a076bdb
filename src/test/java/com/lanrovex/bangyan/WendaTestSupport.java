/*
 * Reads and drives lists, dialogs and the Q&A detail the way the tests see them. Rows are rebuilt
 * through each adapter's getView instead of taken from laid-out children, so rows out of view
 * count too. The dialog helpers always work on the dialog Robolectric recorded last. openQa starts
 * the detail with a qaId extra and waits for its loads; tab then reaches the detail's "que" and
 * "comment" fragments by tag. Pictures answers every content query with the paths in its static
 * list.
 */
package com.lanrovex.bangyan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers of the tutor and Q&A job tests: list rows as the adapters draw them, dialog items,
 * the Q&A detail and its two tabs, and a device picture library for the album picker.
 */
final class WendaTestSupport {

    private WendaTestSupport() {
    }

    /** The texts of each data row of a list, drawn by its adapter (headers and footers left out). */
    static List<String> rows(ListView l) {
        List<String> out = new ArrayList<>();
        ListAdapter a = l.getAdapter();
        // Skips headers and footers, whose rows the adapter's count includes: with 1 header, 5
        // items and 1 footer the count is 7, and i runs from 1 to 5.
        for (int i = l.getHeaderViewsCount(); i < a.getCount() - l.getFooterViewsCount(); i++) {
            out.add(String.join("|", AppTestBase.texts(a.getView(i, null, l))));
        }
        return out;
    }

    /** Taps data row i (0 = first row under the headers). */
    static void tapRow(ListView l, int i) {
        int p = l.getHeaderViewsCount() + i;
        // Clicks with a freshly built row view and item id 0, not the row on screen.
        l.performItemClick(l.getAdapter().getView(p, null, l), p, 0);
        AppTestBase.idle();
    }

    /** The list with this id in the fragment the pager shows now. */
    static ListView shownList(FragmentActivity a, int id) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The fragment with the visible hint is the pager's current page; the first one
            // holding the id wins.
            if (f.getUserVisibleHint() && f.getView() != null && f.getView().findViewById(id) != null) {
                return f.getView().findViewById(id);
            }
        }
        throw new AssertionError("no shown list");
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the item showing this text in the dialog shown last (list dialogs and custom ones). */
    static void pick(String item) {
        Dialog d = dialog();
        AppTestBase.idle();
        if (d instanceof AlertDialog && ((AlertDialog) d).getListView() != null) {
            ListView l = ((AlertDialog) d).getListView();
            for (int i = 0; i < l.getAdapter().getCount(); i++) {
                if (item.equals(String.valueOf(l.getAdapter().getItem(i)))) {
                    // Compares each item's String.valueOf text and clicks every match with a null
                    // view; unlike the custom-dialog branch, no match here throws nothing.
                    l.performItemClick(null, i, 0);
                }
            }
        } else {
            View v = AppTestBase.findText(d.getWindow().getDecorView(), item);
            if (v == null) {
                throw new AssertionError("the dialog shows no " + item);
            }
            v.performClick();
        }
        AppTestBase.idle();
    }

    static List<String> dialogTexts() {
        Dialog d = dialog();
        AppTestBase.idle();
        // With no dialog, or one already closed, this gives an empty list.
        return d != null && d.isShowing() ? AppTestBase.texts(d.getWindow().getDecorView()) : new ArrayList<String>();
    }

    static WendaDetailActivity openQa(String qaId) {
        Bundle b = new Bundle();
        b.putString("qaId", qaId);
        WendaDetailActivity d = AppTestBase.start(WendaDetailActivity.class, new Intent().putExtras(b));
        AppTestBase.idle(1100);
        return d;
    }

    /** The view of the detail's tab "que" or "comment". */
    static View tab(WendaDetailActivity d, String tag) {
        // A tag with no fragment makes this throw NullPointerException.
        return d.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    static void logout() {
        Common.refreshLoginToken(RuntimeEnvironment.getApplication(), "");
    }

    /** The device's picture library (MediaStore images) with the given files. */
    public static class Pictures extends ContentProvider {
        /**
         * Static and shared by every instance and test, so a test must fill it before the picker
         * queries and clear it afterwards.
         */
        static final List<String> PATHS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Projection, selection and order are ignored; ids are 1-based in list order, so PATHS
            // [a, b] gives rows (1, a) and (2, b).
            MatrixCursor c = new MatrixCursor(new String[] {"_id", "_data"});
            for (int i = 0; i < PATHS.size(); i++) {
                c.addRow(new Object[] {i + 1, PATHS.get(i)});
            }
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports the same image type.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
