/*
 * Drives the lesson and home screens under Robolectric as a user does: opening a lesson by album
 * id, tapping views, list rows, banner pages, section bars and dialog entries, buying through the
 * pay dialog and playing the lesson video. Each tap is followed by AppTestBase.idle, so what the
 * tap posts to the main looper has run before the test reads the views. waitFor sleeps between
 * idles to pick up work that other threads post. play prepares Robolectric's shared media player
 * before the tap, so the video can reach the playing state.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Taps the home and lesson screens' lists, banners, bars, dialogs and video as a user does. */
final class ContentTestSupport {

    private ContentTestSupport() {
    }

    /** Opens a lesson as the lesson lists do, by its album id. */
    static LessonDetailActivity openLesson(String albumId) {
        // The intent names LessonDetailActivity explicitly and carries the album id under albumId.
        return AppTestBase.start(LessonDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LessonDetailActivity.class).putExtra("albumId", albumId));
    }

    /** Taps a view and lets what it starts run. */
    static void tap(View v) {
        v.performClick();
        AppTestBase.idle();
    }

    static String text(Activity a, int id) {
        // The view must be a TextView or the cast fails, and String.valueOf turns its CharSequence
        // into a String for comparison.
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    /** Taps row i of a list. */
    static void tapRow(RecyclerView list, int i) {
        // Scrolling first gets the row laid out, because findViewHolderForAdapterPosition returns
        // null for a row that has no holder. The assertion reports that case.
        list.scrollToPosition(i);
        AppTestBase.idle();
        RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
        assertNotNull("no row " + i, h);
        h.itemView.performClick();
        AppTestBase.idle();
    }

    /** The list shown on the current page of a banner of lists (the lesson categories). */
    static RecyclerView bannerList(View banner) {
        // The banner's current page is expected to be a RecyclerView, and the cast fails
        // otherwise.
        return (RecyclerView) shownPage(banner);
    }

    /** Turns a banner to page i and taps the page shown. */
    static void tapBanner(View banner, int i) {
        ((ViewPager) ((ViewGroup) banner).getChildAt(0)).setCurrentItem(i, false);
        // setCurrentItem without smooth scrolling jumps to page i, and idle lets the pager lay it
        // out before shownPage looks for it.
        AppTestBase.idle();
        shownPage(banner).performClick();
        AppTestBase.idle();
    }

    private static View shownPage(View banner) {
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        for (int c = 0; c < pager.getChildCount(); c++) {
            // Children are not kept in page order, so the shown page is the child whose left edge
            // equals the pager's scroll offset.
            if (pager.getChildAt(c).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(c);
            }
        }
        throw new AssertionError("no banner page shown");
    }

    /** Taps the "更多" button of a section bar. */
    static void tapMore(View bar) {
        bar.findViewById(R.id.bt_articles_seperator_more).performClick();
        AppTestBase.idle();
    }

    /** Taps the entry showing this text in the dialog shown last. */
    static void choose(String entry) {
        // Only the dialog shown last is searched, and the entry is found by its text in the
        // window's decor view.
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", d);
        AppTestBase.findText(d.getWindow().getDecorView(), entry).performClick();
        AppTestBase.idle();
    }

    /** Taps 立即购买, picks a payment (ll_wechatpay or ll_alipay) and confirms. */
    static void buy(LessonDetailActivity lesson, int payRow) {
        tap(lesson.findViewById(R.id.bt_lesson_detail_buy));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // payRow selects the payment inside the same dialog, and the buy button then confirms it.
        tap(dialog.findViewById(payRow));
        tap(dialog.findViewById(R.id.bt_view_dialog_buy_click));
    }

    /** Runs the main looper until what other threads post makes the condition true (5 s at most). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about 5 s. Each round sleeps so other threads can post,
        // then idles to run what they posted. The condition is checked once more for the
        // assertion, so success in the last round still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            AppTestBase.idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Leaves a lesson that played as leaving its screen does: its video is released and stops posting. */
    static void releaseVideo() {
        // After the release, idle runs what it posts before the test goes on.
        JCVideoPlayer.releaseAllVideos();
        AppTestBase.idle();
    }

    /**
     * Taps the lesson video's play button and waits until it plays. Robolectric's media player
     * stands for the device's: it is told the video is ten minutes long, the idle player answers
     * for a source as a device's does, and the surface a device makes for the video is handed over.
     */
    static JCVideoPlayer play(Activity lesson) throws Exception {
        JCVideoPlayer p = lesson.findViewById(R.id.videoplayer);
        // Every data source is reported as 600000 ms long, ten minutes, with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(600000, 0));
        // The shared player's shadow is given the video's url as its source before the play button
        // is tapped.
        shadowOf(JCMediaManager.instance().mediaPlayer).setDataSource(DataSource.toDataSource(p.url));
        p.startButton.performClick();
        // A new SurfaceTexture of 640 by 360 is handed over after the tap, in place of the one a
        // device creates. waitFor then polls until currentState is CURRENT_STATE_PLAYING.
        JCMediaManager.instance().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        waitFor(() -> p.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
        return p;
    }
}
