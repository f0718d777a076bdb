/*
 * Starts the app through the splash screen. On a first start it passes the welcome screen and
 * clears the first_start preference; on a later start it goes straight to the main screen.
 * Robolectric shows no system permission dialog, so grant passes the permission result to
 * MainActivity by hand. With permission granted the main screen shows its four tabs and the home
 * feed; with permission denied it warns the user and closes.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.activity.login.SplashActivity;
import com.lanrovex.bangyan.view.activity.login.WelcomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the app starts, shows its four tabs and the home feed from the backend. */
public class J1StartAppTest extends AppTestBase {

    /**
     * Sends request code 1390 with READ_PHONE_STATE granted, then lets the queued work run so the
     * screen can load as a granted start.
     */
    private MainActivity grant(MainActivity main) {
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        return main;
    }

    @Test
    public void firstStartGoesThroughWelcomeToTheHomeFeed() {
        SplashActivity splash = start(SplashActivity.class);
        // Moves the clock forward so the splash screen's delayed start of the next screen runs
        // before follow looks for it.
        idle(300);
        WelcomeActivity welcome = follow(splash, WelcomeActivity.class);
        idle(1600);
        MainActivity main = grant(follow(welcome, MainActivity.class));
        idle(1000);

        List<String> shown = texts(main);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("首页", "导师", "活动", "我的")));
        assertTrue("home feed from the backend: " + shown, shown.contains("语文精讲第1辑"));
        // After the first start the stored flag must be false; the true default would only be
        // returned if the app never wrote it.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(main).getBoolean("first_start", true) == false);
    }

    @Test
    public void laterStartGoesStraightToMainAndTabsSwitchPages() {
        // commit writes the preference synchronously, so the splash screen already sees a later
        // start.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("first_start", false).commit();
        SplashActivity splash = start(SplashActivity.class);
        idle(300);
        MainActivity main = grant(follow(splash, MainActivity.class));
        ViewPager pager = main.findViewById(R.id.vp_main_content);
        View bar = main.findViewById(R.id.ntb_main_bottom_bar);
        assertEquals(0, pager.getCurrentItem());
        findText(bar, "活动").performClick();
        idle(500);
        // 活动 is the third of 首页, 导师, 活动, 我的, so the pager moves from item 0 to item 2.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void deepLinkWithEvaluationIdReachesTheCareerTest() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("first_start", false).commit();
        // The evaluationId in the link must travel through splash and main to the career test's
        // confirm screen unchanged.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("bangyan://evaluation?evaluationId=e1"));
        SplashActivity splash = start(SplashActivity.class, link);
        idle(300);
        MainActivity main = grant(follow(splash, MainActivity.class));
        CTConfirmUserInfoAty confirm = follow(main, CTConfirmUserInfoAty.class);
        assertEquals("e1", confirm.getIntent().getStringExtra("evaluationId"));
    }

    @Test
    public void deniedPermissionClosesTheApp() {
        MainActivity main = start(MainActivity.class);
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals("您必须赋予权限, 3秒后退出...", lastToast());
        // 3100 ms is just past the three seconds the toast announces, so the delayed finish has
        // run.
        idle(3100);
        assertTrue(main.isFinishing());
    }
}
