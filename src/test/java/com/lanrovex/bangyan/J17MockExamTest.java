/*
 * Logs in, filters the mock exam list by subject, opens one exam and checks its title and price.
 * It then posts a comment on the comments tab and finds the same text again on the questions tab,
 * so the steps only work in this order.
 */
package com.lanrovex.bangyan;

import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationHomeActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.lanrovex.bangyan.ReadingTestSupport.click;
import static com.lanrovex.bangyan.ReadingTestSupport.rows;
import static com.lanrovex.bangyan.ReadingTestSupport.tapRow;
import static com.lanrovex.bangyan.ReadingTestSupport.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J17: mock exams filtered by subject, one exam's questions tab, and a comment on it. */
public class J17MockExamTest extends AppTestBase {

    @Test
    public void filtersBySubjectOpensAnExamAndCommentsOnIt() throws Exception {
        loginAs("13800000001", "123456");
        SimulationHomeActivity home = start(SimulationHomeActivity.class);
        click(home, R.id.rl_subject_sort);
        RecyclerView subjects = home.findViewById(R.id.rcv_simulate_subject_type);
        // Comparing whole lists also fails if a subject is missing, added or out of order; 全部 must
        // come first.
        assertEquals(Arrays.asList("全部", "语文", "数学", "英语", "物理", "化学"), texts(subjects));
        click(findText(subjects, "数学"));
        ListView list = home.findViewById(R.id.listView);
        // A title without 模拟试卷 passes untouched, and any exam title must start with the chosen
        // subject: 数学模拟试卷6 passes, 英语模拟试卷2 would fail.
        for (String t : titles(list)) {
            assertTrue(t, !t.contains("模拟试卷") || t.startsWith("数学"));
        }

        tapRow(list, "数学模拟试卷6");
        SimulationDetailActivity exam = follow(home, SimulationDetailActivity.class);
        assertTrue(texts(exam).containsAll(Arrays.asList("数学模拟试卷6", "¥3.00", "购买 ¥3.00")));

        // nanoTime makes the text unique to this run, so a match can only come from this
        // submission and not from a comment the backend kept from an earlier run.
        String comment = "第" + System.nanoTime() + "题的解析很清楚";
        click(exam, R.id.ll_top_comment);
        type(exam, R.id.et_comments, comment);
        click(exam, R.id.btn_submit);
        assertTrue(texts(exam).contains(comment));
        click(exam, R.id.ll_top_questions);
        // The rows are flattened to one string, so the comment may sit in any cell of any row.
        List<List<String>> latest = rows((ListView) exam.findViewById(R.id.listview_questions));
        assertTrue(latest.toString(), latest.toString().contains(comment));
    }
}
