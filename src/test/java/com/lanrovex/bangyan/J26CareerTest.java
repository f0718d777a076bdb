/*
 * Opens the career home, checks its mixed lessons, campaigns, evaluations and news, then follows
 * the "know yourself" link to one evaluation's detail, identified as e4.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.career.CareerActivity;
import com.lanrovex.bangyan.view.activity.career.CareerSelfActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;

import org.junit.Test;

import java.util.Arrays;

import static com.lanrovex.bangyan.CampaignTestSupport.more;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J26: the career home and its "know yourself" list. */
public class J26CareerTest extends AppTestBase {

    @Test
    public void careerHomeLeadsToKnowYourselfAndAnEvaluation() {
        CareerActivity career = start(CareerActivity.class);
        assertTrue(texts(career).toString(), texts(career).containsAll(
                Arrays.asList("数学精讲第2辑", "讲座第1期", "学习风格测评", "生涯规划：第4期")));

        more(career, R.id.mcs_career_self);
        CareerSelfActivity self = follow(career, CareerSelfActivity.class);
        findText(self, "职业价值观测评").performClick();
        MindDetailActivity detail = follow(self, MindDetailActivity.class);
        // The detail screen gets the evaluation id in the extra mind_info_id_param, the key J28
        // also uses for DynlDetailActivity.
        assertEquals("e4", detail.getIntent().getStringExtra("mind_info_id_param"));
        assertTrue(texts(detail).contains("职业价值观测评"));
    }
}
