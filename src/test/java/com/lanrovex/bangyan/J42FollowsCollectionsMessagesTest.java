/*
 * Covers four "mine" screens fed by backend calls made first: a followed tutor, a collected
 * lesson, the message list and the VIP area. Row taps go through tap, and the extras of the
 * started intent show which item was opened. The message test also reads the read flags back from
 * the backend.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMessageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyCollectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyConcernActivity;
import com.lanrovex.bangyan.view.activity.mine.MiVipActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;

import org.junit.Test;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J42: followed tutors, collected lessons, messages (read, then opened by type) and VIP content. */
public class J42FollowsCollectionsMessagesTest extends AppTestBase {

    /**
     * Clicks the child at index row with the same list position, then idles so the activity it
     * starts is recorded.
     */
    private static void tap(ListView list, int row) {
        list.performItemClick(list.getChildAt(row), row, 0);
        idle();
    }

    @Test
    public void followedTutorsAndCollectedLessonsAreListedAndOpen() throws Exception {
        MineTestSupport.newStudent();
        // Follows tutor t2 and collects lesson a1c2; both calls use type 1.
        postForBody("concern", "{memberId:'t2',type:1}");
        postForBody("courseCollection", "{courseId:'a1c2',type:1}");
        MiMyConcernActivity tutors = start(MiMyConcernActivity.class);
        assertTrue(texts(tutors).containsAll(Arrays.asList("张芳老师", "数学教师")));
        tap((ListView) tutors.findViewById(R.id.lv_my_concern), 1);
        // Tapping the tutor row starts the detail screen with that tutor's id.
        assertEquals("t2", MineTestSupport.next(tutors, TutorDetailAty.class).getStringExtra("tutorId"));

        MiMyCollectionActivity lessons = start(MiMyCollectionActivity.class);
        assertTrue(texts(lessons).contains("第2讲 语文要点2"));
        tap((ListView) lessons.findViewById(R.id.lv_my_concern), 1);
        // The collected lesson a1c2 opens album a1, not a screen for the lesson alone.
        assertEquals("a1", MineTestSupport.next(lessons, LessonDetailActivity.class).getStringExtra("albumId"));
    }

    @Test
    public void anEvaluationMessageIsMarkedReadThenOpensTheTest() throws Exception {
        MineTestSupport.newStudent();
        MiMessageActivity m = start(MiMessageActivity.class);
        ListView messages = m.findViewById(R.id.listview_message);
        // Child 1 holds the first message, which matches entry 0 of the backend list becoming read
        // below.
        assertEquals("新测评上线", ((TextView) messages.getChildAt(1).findViewById(R.id.tv_message_title)).getText());
        tap(messages, 1);
        Intent test = MineTestSupport.next(m, MindTestActivity.class);
        assertEquals("用户行为测试", test.getStringExtra("param_title"));
        // The evaluation message opens the test screen with a fixed title and a URL that carries
        // evaluation e1.
        assertTrue(test.getStringExtra("param_url").contains("evaluationId=e1"));
        JsonArray read = postForBody("my/message", "{}").getAsJsonObject("mes").getAsJsonArray("list");
        // Only the tapped message is marked read; the second one stays at "0".
        assertEquals("1", read.get(0).getAsJsonObject().get("isRead").getAsString());
        assertEquals("0", read.get(1).getAsJsonObject().get("isRead").getAsString());
    }

    @Test
    public void vipAreaShowsItsThreeTabs() throws Exception {
        MineTestSupport.newStudent();
        MiVipActivity v = start(MiVipActivity.class);
        // The VIP screen's right button leads to the transaction record.
        assertEquals("交易记录", ((TextView) v.findViewById(R.id.tv_right)).getText().toString());
        ViewPager pager = v.findViewById(R.id.vp_search_detal);
        // The first expected title of each VIP tab, in tab order.
        String[] first = {"物理精讲第4辑", "李华老师", "职业价值观测评"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i);
            idle();
            ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.listview_have_bought);
            assertTrue(texts(list).contains(first[i]));
        }
    }
}
