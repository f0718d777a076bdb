/*
 * Checks that opening a push notification routes to the right screen for its type. open broadcasts
 * the JPush notification-opened action, addressed to the app's package, with a JSON extra carrying
 * the type and businessId, then returns the activity that started. Types 1–3 and 5–8 carry the id
 * in a screen-specific extra; type 4 instead opens the test web screen with an https evaluation
 * URL built from the id.
 */
package com.lanrovex.bangyan;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: an opened push notification opens the screen of its type with the id it carries. */
public class J6PushNotificationTest extends AppTestBase {

    private static Intent open(String type, String businessId) {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.lanrovex.bangyan").setPackage(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA",
                        "{\"businessId\":\"" + businessId + "\",\"type\":\"" + type + "\"}"));
        idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Fails with the type in the message if the broadcast starts no activity.
        assertNotNull("type " + type + " opened nothing", next);
        return next;
    }

    private static void assertOpens(String type, Class<?> screen, String key) {
        // The id is x plus the type, for example x5 for type 5, so each type's id is distinct.
        Intent next = open(type, "x" + type);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals("x" + type, next.getStringExtra(key));
    }

    @Test
    public void eachTypeOpensItsScreenWithTheId() {
        assertOpens("1", LessonDetailActivity.class, "albumId");
        assertOpens("2", TutorDetailAty.class, "tutorId");
        assertOpens("3", WendaDetailActivity.class, "qaId");
        assertOpens("5", CampaignDetailActivity.class, "campaign_id");
        assertOpens("6", BooksDetailActivity.class, "param_books_id");
        assertOpens("7", CommonWebView.class, "busId");
        assertOpens("8", SimulationDetailActivity.class, "exercisesId");

        // Type 4 passes no id extra; the id e1 appears inside param_url.
        Intent test = open("4", "e1");
        assertEquals(MindTestActivity.class.getName(), test.getComponent().getClassName());
        assertTrue(test.getStringExtra("param_url").contains("evaluationStart?evaluationId=e1"));
        assertTrue(test.getStringExtra("param_url").startsWith("https://"));
        // Starting the screen with that intent shows the title 用户行为测试.
        MindTestActivity screen = start(MindTestActivity.class, test);
        assertEquals("用户行为测试", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
    }
}
