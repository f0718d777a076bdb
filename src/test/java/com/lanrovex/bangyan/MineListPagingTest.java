/*
 * Checks that the learning history shows 20 records and then 21 after the footer's "查看更多" is
 * clicked, for a new student with 21 plays.
 */
package com.lanrovex.bangyan;

import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.model.entity.mine.MiLearnedLessonEntity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveLearnedActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The learning history loads 20 records a page and the next page on "查看更多". */
public class MineListPagingTest extends AppTestBase {

    @Test
    public void moreRecordsLoadOnTheSecondPage() throws Exception {
        MineTestSupport.newStudent();
        for (int i = 1; i <= 21; i++) {
            // Plays course a((i+2)/3)c((i-1)%3+1), which gives three lessons per album: i=1 is
            // a1c1, i=4 is a2c1 and i=21 is a7c3.
            postForBody("play", "{courseId:'a" + ((i + 2) / 3) + "c" + ((i - 1) % 3 + 1) + "',playTime:'30'}");
        }
        MiHaveLearnedActivity a = start(MiHaveLearnedActivity.class);
        ListView list = a.getSupportFragmentManager().findFragmentByTag("lesson").getView()
                .findViewById(R.id.listView_wenda);
        // Header and footer rows are subtracted, so only records are counted.
        int frame = list.getHeaderViewsCount() + list.getFooterViewsCount();
        assertEquals(20, list.getAdapter().getCount() - frame);
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        findText(footer, "查看更多").performClick();
        idle();
        assertEquals(21, list.getAdapter().getCount() - frame);
        // After the second page is added, the last record, just above the footer, must be 第1讲
        // 语文要点1.
        assertEquals("第1讲 语文要点1", ((MiLearnedLessonEntity.LearnedLessonItem) list.getAdapter()
                .getItem(list.getAdapter().getCount() - 2)).getCourseName());
    }
}
