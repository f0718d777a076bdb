/*
 * Drives the tutor tab from the main screen and checks what it leads to. The test grants the
 * phone-state permission, switches the bottom bar to the tutor tab and checks the tab's category,
 * gold and newest sections. It then opens a category list and re-sorts it by popularity, and
 * finally opens the full gold and newest tutor lists. The tab's root view is looked up once from
 * the fragment manager and reused for every later click, so all navigation starts from the same
 * TutorFragment view.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.tutor.GoodTutorAty;
import com.lanrovex.bangyan.view.activity.tutor.TutorCategoryListAty;
import com.lanrovex.bangyan.view.fragment.TutorFragment;

import org.junit.Test;

import java.util.List;

import static com.lanrovex.bangyan.WendaTestSupport.rows;
import static com.lanrovex.bangyan.WendaTestSupport.shownList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J29: the tutor tab, tutors of a category in their three sort orders, all gold and new tutors. */
public class J29TutorTabTest extends AppTestBase {

    @Test
    public void tutorTabLeadsToCategorySortsAndGoldAndNewLists() {
        MainActivity main = start(MainActivity.class);
        // The permission result is handed straight to the activity with a granted entry, so no
        // permission prompt is left pending when the tab is switched.
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        findText(main.findViewById(R.id.ntb_main_bottom_bar), "导师").performClick();
        idle(500);
        View tab = null;
        // Every attached fragment is scanned instead of one being looked up by tag; if no
        // TutorFragment is attached, tab stays null and the next lines fail with a
        // NullPointerException.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TutorFragment) {
                tab = f.getView();
            }
        }
        List<String> shown = texts(tab);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("数学", "金牌导师", "李华老师", "最新导师", "李杰老师")));
        assertEquals(5, rows((ListView) tab.findViewById(R.id.listView)).size());

        findText(tab, "数学").performClick();
        TutorCategoryListAty cat = follow(main, TutorCategoryListAty.class);
        idle(1100);
        // Only the leader of the default order is checked here; the popularity sort below must put
        // a different tutor first and push this one to second, which shows the list was re-sorted
        // and not merely reloaded.
        assertTrue(rows(shownList(cat, R.id.tutor_catgory_listview)).get(0).startsWith("张芳老师"));
        findText(cat, "人气最高").performClick();
        idle(1100);
        List<String> byFans = rows(shownList(cat, R.id.tutor_catgory_listview));
        assertTrue(byFans.toString(), byFans.get(0).startsWith("王敏老师") && byFans.get(1).startsWith("张芳老师"));

        // Both "more" links open GoodTutorAty, so the gold list is told apart by its row count and
        // the newest list by its "最新入驻" title and its first row.
        tab.findViewById(R.id.ll_good_tutor_more).performClick();
        GoodTutorAty gold = follow(main, GoodTutorAty.class);
        idle(1100);
        assertEquals(6, rows((ListView) gold.findViewById(R.id.listView_good_tutor)).size());
        tab.findViewById(R.id.ll_new_tutor_more).performClick();
        GoodTutorAty fresh = follow(main, GoodTutorAty.class);
        idle(1100);
        assertTrue(texts(fresh).contains("最新入驻"));
        assertTrue(rows((ListView) fresh.findViewById(R.id.listView_good_tutor)).get(0).startsWith("李杰老师"));
    }
}
