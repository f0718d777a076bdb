/*
 * Covers a tutor's detail screen. openTutor starts it with the tutor id in a Bundle and is shared
 * with the ask-question tests. The test checks the profile texts and the first lesson, switches to
 * the answers tab and opens an answer, toggles following, and reaches the ask screen with the
 * tutor's name and price.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;

import org.junit.Test;

import java.util.List;

import static com.lanrovex.bangyan.WendaTestSupport.rows;
import static com.lanrovex.bangyan.WendaTestSupport.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J30: a tutor's detail with courses and answers, following the tutor and asking a question. */
public class J30TutorDetailTest extends AppTestBase {

    /**
     * The 1100 ms wait lets the detail's loaded data reach the views before the caller reads them.
     */
    static TutorDetailAty openTutor(String tutorId) {
        Bundle b = new Bundle();
        b.putString("tutorId", tutorId);
        TutorDetailAty d = start(TutorDetailAty.class, new Intent().putExtras(b));
        idle(1100);
        return d;
    }

    @Test
    public void detailShowsCoursesAndAnswersFollowsAndAsks() throws Exception {
        loginAs("13800000001", "123456");
        TutorDetailAty d = openTutor("t2");
        List<String> shown = texts(d);
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("张芳老师", "数学教师", "从事数学教学7年，擅长启发式教学。")));
        assertTrue(rows((ListView) d.findViewById(R.id.xlistview_tutor_lesson)).get(0).startsWith("数学精讲第2辑"));

        findText(d, "问答").performClick();
        ListView answers = d.findViewById(R.id.xlistview_tutor_ask);
        assertEquals(2, rows(answers).size());
        tapRow(answers, 0);
        assertEquals(WendaDetailActivity.class.getName(), nextStarted(d).getComponent().getClassName());

        String before = texts(d.findViewById(R.id.ll_tutor_detail_concern)).get(0);
        d.findViewById(R.id.ll_tutor_detail_concern).performClick();
        idle();
        // The follow state is read before the click instead of being assumed, because the backend
        // is shared and may keep a follow from an earlier run. If the label was "+ 关注", the click
        // follows: the toast is "已添加到我关注的" and the reopened label is "已关注". Otherwise the click
        // unfollows and the label returns to "+ 关注".
        boolean followed = "+ 关注".equals(before);
        assertEquals(followed ? "已添加到我关注的" : "已取消关注", lastToast());
        // Opening t2 again checks that the change was stored, not only that the label on the
        // current screen changed.
        assertEquals(followed ? "已关注" : "+ 关注", texts(openTutor("t2").findViewById(R.id.ll_tutor_detail_concern)).get(0));

        findText(d, "向TA提问").performClick();
        ToAskActivity ask = follow(d, ToAskActivity.class);
        idle();
        assertTrue(texts(ask).contains("导师：张芳老师"));
        assertTrue(texts(ask).contains("¥7.00"));
    }
}
