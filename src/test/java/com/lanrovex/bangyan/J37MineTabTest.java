/*
 * Checks the Mine tab against backend data for a newly registered student. The test posts one
 * follow and one play record, then opens the tab and checks the name, follow count and learned
 * count. After that it clicks each section in turn and checks which screen it opens. The two
 * arrays pair each view id with its expected screen by index.
 */
package com.lanrovex.bangyan;

import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.lesson.LessonComplainActivity;
import com.lanrovex.bangyan.view.activity.mine.MiEditUserInfoActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveDownloadActivity;
import com.lanrovex.bangyan.view.activity.mine.MiHaveLearnedActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMessageActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyCollectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyConcernActivity;
import com.lanrovex.bangyan.view.activity.mine.MiMyQuestionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiTutorSectionActivity;
import com.lanrovex.bangyan.view.activity.mine.MiVipActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J37: the Mine tab shows the profile summary from the backend and each section opens. */
public class J37MineTabTest extends AppTestBase {

    @Test
    public void mineTabShowsTheSummaryAndEachSectionOpens() throws Exception {
        // A new student each run starts with zero counts, so the single follow and single play
        // must show as exactly 1.
        String phone = MineTestSupport.newStudent();
        postForBody("concern", "{memberId:'t1',type:1}");
        postForBody("play", "{courseId:'a1c1',playTime:'30'}");
        MainActivity main = MineTestSupport.mineTab();

        List<String> shown = texts(main);
        // The name is "用户" followed by the phone from index 7 on; for an 11-digit number that is
        // its last four digits.
        assertTrue(shown.toString(), shown.contains("用户" + phone.substring(7)));
        assertTrue(shown.toString(), shown.contains("关注：1"));
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_have_learned)).getText().toString());
        // ids and opens are matched by position, so both arrays must keep the same length and
        // order.
        int[] ids = {R.id.btn_user_info, R.id.tv_attention, R.id.ll_user_learned, R.id.ll_user_purchased,
                R.id.ll_user_downloaded, R.id.ll_user_vip, R.id.ll_user_tutor_section, R.id.ll_my_question,
                R.id.ll_user_collection_section, R.id.ll_user_message_section, R.id.ll_user_feedback_section};
        Class<?>[] opens = {MiEditUserInfoActivity.class, MiMyConcernActivity.class, MiHaveLearnedActivity.class,
                MiHaveBoughtActivity.class, MiHaveDownloadActivity.class, MiVipActivity.class,
                MiTutorSectionActivity.class, MiMyQuestionActivity.class, MiMyCollectionActivity.class,
                MiMessageActivity.class, LessonComplainActivity.class};
        for (int i = 0; i < ids.length; i++) {
            main.findViewById(ids[i]).performClick();
            idle();
            // Every click starts from the main screen, and each opened screen is checked against
            // the class at the same index before the next click.
            MineTestSupport.next(main, opens[i]);
        }
    }
}
