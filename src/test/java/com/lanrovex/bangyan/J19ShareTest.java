/*
 * Opens the share board on each screen that offers one, checks the platform list it shows, and
 * picks one platform. No client app for these platforms is installed in the test runtime, so each
 * pick ends in a failure toast naming the platform. The campaign screen offers only three
 * platforms and gives no toast at all. All tests go through the share helper, which clicks, reads
 * the latest alert dialog and lets queued work run.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ImageView;

import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonInstituteActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * J19: sharing from each screen that shares. The board lists the platforms; no platform app is
 * installed here, so a share ends in the screen's error callback, which says so.
 */
public class J19ShareTest extends AppTestBase {

    /**
     * The platform list that every share board except the campaign's must show, in this order.
     */
    private static final List<String> FIVE = Arrays.asList("微信", "微信朋友圈", "新浪微博", "QQ", "QQ空间");

    /** Opens the screen's board with the view of id, checks its platforms and shares to one. */
    private static void share(Activity a, int id, List<String> platforms, String platform) {
        click(a, id);
        // The board is taken as the newest alert dialog, so the click just before it must be what
        // opened it.
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        List<String> shown = new ArrayList<>();
        for (CharSequence item : shadowOf(board).getItems()) {
            shown.add(item.toString());
        }
        // This check comes first, so the indexOf below can never return -1 and click a missing
        // item.
        assertEquals(platforms, shown);
        shadowOf(board).clickOnItem(shown.indexOf(platform));
        // Lets the queued share callback run before the caller reads the toast.
        idle();
    }

    @Test
    public void aLessonIsSharedToQq() throws Exception {
        loginAs("13800000001", "123456");
        LessonDetailActivity lesson = start(LessonDetailActivity.class, new Intent().putExtra("albumId", "a3"));
        // The share icon must already have its image before it is clicked.
        assertNotNull(((ImageView) lesson.findViewById(R.id.iv_lesson_share)).getDrawable());
        share(lesson, R.id.iv_lesson_share, FIVE, "QQ");
        // The toast joins 失败, 没有安装, the platform name and 客户端, so each test checks that the picked
        // platform reached the callback.
        assertEquals("失败没有安装QQ客户端", lastToast());
    }

    @Test
    public void aBookListAnExamAndAnArticleAreShared() {
        BooksDetailActivity books = start(BooksDetailActivity.class, new Intent().putExtra("param_books_id", "bl1"));
        share(books, R.id.rl_share, FIVE, "微信朋友圈");
        assertEquals("失败没有安装微信朋友圈客户端", lastToast());

        SimulationDetailActivity exam = start(SimulationDetailActivity.class,
                new Intent().putExtra("exercisesId", "x2").putExtra("exerciseName", "英语模拟试卷2"));
        share(exam, R.id.icon_right, FIVE, "新浪微博");
        assertEquals("失败没有安装新浪微博客户端", lastToast());

        CommonWebView article = start(CommonWebView.class, new Intent().putExtra("type", "info")
                .putExtra("html", "http://admin.portal.example/h5/infoDetails?infoId=n1").putExtra("busId", "n1")
                .putExtra("shareTitle", "升学资讯：第1期"));
        share(article, R.id.icon_right, FIVE, "QQ空间");
        assertEquals("失败没有安装QQ空间客户端", lastToast());
    }

    @Test
    public void aTestResultIsSharedToWeChat() {
        LessonInstituteActivity institute = start(LessonInstituteActivity.class);
        // Banner 3 of the lesson institute opens the mind test screen, which is read by reflection
        // to have test id e1.
        ContentTestSupport.tapBanner(institute.findViewById(R.id.cb_lesson_image_banner), 3);
        MindTestActivity test = follow(institute, MindTestActivity.class);
        share(test, R.id.icon_right, FIVE, "微信");
        assertEquals("e1", ReflectionHelpers.getField(test, "testId"));
        assertEquals("失败没有安装微信客户端", lastToast());
    }

    @Test
    public void aCampaignShareHasThreePlatformsAndNoCallback() {
        CampaignDetailActivity campaign = start(CampaignDetailActivity.class, new Intent().putExtra("campaign_id", "g1"));
        // Toasts from loading the screen are cleared first, so the null below means the share
        // itself shows no toast.
        ShadowToast.reset();
        share(campaign, R.id.share, Arrays.asList("新浪微博", "QQ", "微信"), "QQ");
        assertNull(lastToast());
    }
}
