/*
 * Checks the career test's rules through its screens. The basic-info form names the first missing
 * field on each save and starts nothing. The Next button holds back star and required pages that
 * have unanswered questions, but lets optional pages through.
 */
package com.lanrovex.bangyan;

import android.app.Activity;
import android.content.Intent;

import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTWithTitleAty;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static com.lanrovex.bangyan.CampaignTestSupport.confirmInfo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rules of the career test pages: the basic info's checks, unanswered questions. */
public class CareerTestRulesTest extends AppTestBase {

    /**
     * Taps save and returns the toast shown last, so each call must produce a toast of its own to
     * be told apart from the one before.
     */
    private String saved(Activity info) {
        click(info, R.id.save_btn);
        return lastToast();
    }

    @Test
    public void theBasicInfoIsAskedForFieldByField() {
        Activity info = start(CTConfirmUserInfoAty.class, new Intent().putExtra("evaluationId", "e1"));
        assertEquals("请选择年级", saved(info));
        CampaignTestSupport.pickGrade(info);
        assertEquals("请选择出生日期", saved(info));
        CampaignTestSupport.pickBirthday(info);
        assertEquals("请选择性别", saved(info));
        click(info, R.id.girl_rb);
        assertEquals("请选择独生子女", saved(info));
        assertNull(nextStarted(info));
    }

    /** Taps next on the first page of a test without answering; returns the toast shown. */
    private String nextUnanswered(Activity page) {
        // Toasts are cleared first, so a null result means this tap showed none.
        ShadowToast.reset();
        click(page, R.id.btn_ct_next);
        return lastToast();
    }

    @Test
    public void unansweredQuestionsHoldStarAndRequiredPagesButNotOptionalOnes() throws Exception {
        // A freshly registered account is logged in before any test is opened.
        CampaignTestSupport.newUser();
        Activity stars = confirmInfo("e8");
        assertEquals("不能有未选题目", nextUnanswered(stars));
        assertNull(nextStarted(stars));
        Activity required = confirmInfo("e4");
        assertEquals("不能有未选题目", nextUnanswered(required));
        assertNull(nextStarted(required));

        // e3's first page is optional: Next shows no toast, and the following titled-answer page
        // shows 2/2.
        Activity optional = confirmInfo("e3");
        assertNull(nextUnanswered(optional));
        assertTrue(texts(follow(optional, CTWithTitleAty.class)).contains("2/2"));
    }
}
