/*
 * Records plays for three lessons and one finished evaluation through the backend, then checks
 * that the learning history lists them. One lesson is deleted in edit mode, and the evaluation tab
 * is read.
 */
package com.lanrovex.bangyan;

import android.view.View;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.mine.MiHaveLearnedActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J40: the learning history, with a lesson picked and deleted in edit mode. */
public class J40LearningHistoryTest extends AppTestBase {

    @Test
    public void pickedLessonIsDeletedAndTheRestStay() throws Exception {
        MineTestSupport.newStudent();
        // Each play posts a play time of "30" for one course, and all three then appear in the
        // lesson tab.
        for (String course : new String[] {"a1c1", "a2c1", "a3c1"}) {
            postForBody("play", "{courseId:'" + course + "',playTime:'30'}");
        }
        postForBody("boutique/evaluationAnswerSub", "{evaluationId:'e1'}");
        MiHaveLearnedActivity a = start(MiHaveLearnedActivity.class);
        View lessons = a.getSupportFragmentManager().findFragmentByTag("lesson").getView();
        assertTrue(texts(lessons).containsAll(Arrays.asList("第1讲 英语要点1", "第1讲 数学要点1", "第1讲 语文要点1")));

        // The right icon turns on edit mode, which makes the row check boxes and the delete button
        // usable.
        a.findViewById(R.id.icon_right).performClick();
        idle();
        ((ListView) lessons.findViewById(R.id.listView_wenda)).getChildAt(1).findViewById(R.id.iv_check_box).performClick();
        // The checked row is the English lesson, as the remaining texts show after the delete.
        lessons.findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("删除成功", lastToast());
        List<String> left = texts(lessons);
        assertFalse(left.toString(), left.contains("第1讲 英语要点1"));
        assertTrue(left.containsAll(Arrays.asList("第1讲 数学要点1", "第1讲 语文要点1")));

        // The top tab switches to the evaluation history, where the finished test shows with
        // today's date.
        a.findViewById(R.id.ll_top_ask).performClick();
        idle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(texts(a).containsAll(Arrays.asList("兴趣倾向测评结果", today + "测试")));
    }
}
