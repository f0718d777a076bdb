/*
 * Checks the routing from tappable content to detail screens. home starts MainActivity, answers
 * its phone-state permission request as granted and idles. assertOpens reads the next started
 * intent and compares its target class and one string extra. The banner test taps banners 1–7
 * against a table of expected screens, the item test taps the first row of each home list, and the
 * third test taps a lesson-institute banner that opens the test web screen.
 */
package com.lanrovex.bangyan;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonInstituteActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Banners open the screen of their link type (1-8), and home items theirs, with the extras those screens read. */
public class LinkTypeRoutingTest extends AppTestBase {

    private static MainActivity home() {
        MainActivity main = start(MainActivity.class);
        // Reports READ_PHONE_STATE as granted under request code 1390 before the home content is
        // checked.
        main.onRequestPermissionsResult(1390, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        return main;
    }

    private static void assertOpens(Activity a, Class<?> screen, String key, String value) {
        // Each call takes the next started intent, so the checks must follow the order of the
        // taps.
        Intent next = nextStarted(a);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(value, next.getStringExtra(key));
    }

    @Test
    public void homeBannersOpenTheScreenOfTheirLinkType() {
        MainActivity main = home();
        View banner = main.findViewById(R.id.cb_articles_image_banner);
        // banner 0 (type 2, a lesson) is J7's
        Object[][] links = {{null}, {CampaignDetailActivity.class, "campaign_id", "g1"},
                {BooksDetailActivity.class, "param_books_id", "bl1"}, {MindTestActivity.class, "param_title", "用户行为测试"},
                {TutorDetailAty.class, "tutorId", "t1"}, {WendaDetailActivity.class, "qaId", "q1"},
                {SimulationDetailActivity.class, "exercisesId", "x1"}, {CommonWebView.class, "busId", "n1"}};
        for (int i = 1; i < links.length; i++) {
            ContentTestSupport.tapBanner(banner, i);
            assertOpens(main, (Class<?>) links[i][0], (String) links[i][1], (String) links[i][2]);
        }
    }

    @Test
    public void homeItemsOpenTheirScreens() {
        MainActivity main = home();
        // Taps row 0 of each home list in turn.
        ContentTestSupport.tapRow((RecyclerView) main.findViewById(R.id.rcv_articles_lesson_institute), 0);
        assertOpens(main, LessonDetailActivity.class, "albumId", "a1");
        ContentTestSupport.tapRow((RecyclerView) main.findViewById(R.id.rcv_articles_career_station), 0);
        assertOpens(main, MindDetailActivity.class, "mind_info_id_param", "e2");
        ContentTestSupport.tapRow((RecyclerView) main.findViewById(R.id.rcv_articles_mentor_online), 0);
        assertOpens(main, TutorDetailAty.class, "tutorId", "t1");
        ContentTestSupport.tapRow((RecyclerView) main.findViewById(R.id.rcv_articles_enrol_info), 0);
        assertOpens(main, CommonWebView.class, "busId", "n1");
        ContentTestSupport.tapRow((RecyclerView) main.findViewById(R.id.rcv_articles_book_list), 0);
        assertOpens(main, BooksDetailActivity.class, "param_books_id", "bl1");
    }

    @Test
    public void lessonInstituteBannerOfTypeSevenOpensTheTestPage() {
        LessonInstituteActivity institute = start(LessonInstituteActivity.class);
        // Banner 3 here opens MindTestActivity directly, and its URL must be https and name
        // evaluation e1.
        ContentTestSupport.tapBanner(institute.findViewById(R.id.cb_lesson_image_banner), 3);
        MindTestActivity test = follow(institute, MindTestActivity.class);
        assertEquals("用户行为测试", ContentTestSupport.text(test, R.id.tv_title));
        assertTrue(test.getIntent().getStringExtra("param_url").contains("evaluationId=e1"));
        assertTrue(test.getIntent().getStringExtra("param_url").startsWith("https://"));
    }
}
