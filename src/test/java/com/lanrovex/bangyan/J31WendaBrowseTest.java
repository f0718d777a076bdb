/*
 * Browses the Q&A section as a logged-out user. The test opens the home list, enters a category
 * and switches its sort modes, then opens the newest question and plays its voice answer. It
 * checks that playback can start again after it has finished and the tabs have been switched. The
 * MediaPlayer shadow is captured in a one-element array, so the lambda can store it and the
 * assertions can read it.
 */
package com.lanrovex.bangyan;

import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.tutor.WendaCategoryListAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.WendaHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

import static com.lanrovex.bangyan.WendaTestSupport.rows;
import static com.lanrovex.bangyan.WendaTestSupport.shownList;
import static com.lanrovex.bangyan.WendaTestSupport.tab;
import static com.lanrovex.bangyan.WendaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J31: the Q&A home, a category in its four sort modes, a Q&A detail and its answer's voice. */
public class J31WendaBrowseTest extends AppTestBase {

    @Test
    public void browseByCategoryOpenDetailAndPlayVoice() {
        // Logging out first makes both tests see the screens as an anonymous user, whatever an
        // earlier test left behind.
        WendaTestSupport.logout();
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Every media source reports a 54000 ms duration; that is where the "54\"" label checked
        // below comes from.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(54000, 0));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = shadow);

        WendaHomeActivity home = start(WendaHomeActivity.class);
        idle(1100);
        // Only a lower bound of 20 rows is checked, so the home list may hold more data without
        // breaking the test.
        assertTrue(rows((ListView) home.findViewById(R.id.listview_bangyan_ask)).size() >= 20);
        findText(home, "物理").performClick();
        WendaCategoryListAty cat = follow(home, WendaCategoryListAty.class);
        idle(1100);
        assertTrue(rows(shownList(cat, R.id.tutor_catgory_listview)).get(0).contains("2018-05-25 20:24"));
        findText(cat, "推荐回答").performClick();
        idle(1100);
        // The "推荐回答" mode must cut the category to exactly two rows, unlike the default and newest
        // orders, whose first rows carry different timestamps.
        assertEquals(2, rows(shownList(cat, R.id.tutor_catgory_listview)).size());
        findText(cat, "最新问题").performClick();
        idle(1100);
        ListView newest = shownList(cat, R.id.tutor_catgory_listview);
        assertTrue(rows(newest).get(0).contains("2018-05-25 10:24"));

        tapRow(newest, 0);
        WendaDetailActivity detail = follow(cat, WendaDetailActivity.class);
        idle(1100);
        View que = tab(detail, "que");
        List<String> shown = texts(que);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("孩子学习没有动力怎么办？", "张明老师", "54\"")));
        que.findViewById(R.id.ll_sound).performClick();
        idle(100);
        // The expected source is the test server's base URL with its "/app/" segment swapped for
        // "/files/", followed by "audio/q24.mp3".
        assertEquals(DataSource.toDataSource(server().baseUrl().replace("/app/", "/files/") + "audio/q24.mp3"),
                player[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());

        // Idling 55000 ms runs past the 54000 ms duration, so playback completes. The test then
        // switches to the comment tab and back and taps the sound again, which must start a
        // finished player a second time.
        idle(55000);
        detail.findViewById(R.id.ll_top_comment).performClick();
        detail.findViewById(R.id.ll_top_que).performClick();
        que.findViewById(R.id.ll_sound).performClick();
        idle(100);
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }

    @Test
    public void tappingTheCategoryHeaderOpensNothing() {
        WendaTestSupport.logout();
        WendaHomeActivity home = start(WendaHomeActivity.class);
        idle(1100);
        ((ListView) home.findViewById(R.id.listview_bangyan_ask)).performItemClick(null, 1, 0);
        assertNull(nextStarted(home));
    }
}
