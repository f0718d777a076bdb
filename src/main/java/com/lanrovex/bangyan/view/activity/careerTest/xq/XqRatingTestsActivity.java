/*
 * Reuses HldRatingTestsActivity unchanged, except that its select-all check box is hidden after
 * the parent has set up the view.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

import android.view.View;

import com.lanrovex.bangyan.view.activity.careerTest.hld.HldRatingTestsActivity;

/**
 * The XueQun test's rating pages 19 and 20: the same pages, test type and layout as
 * HldRatingTestsActivity, whose binding and injection it uses.
 */
public class XqRatingTestsActivity extends HldRatingTestsActivity {

    @Override
    public void obtainView() {
        // Called first, so any visibility the parent gives mMainCkb is overridden.
        super.obtainView();
        // Rating rows have no check box, so the select-all box has nothing to select.
        mMainCkb.setVisibility(View.GONE);
    }
}
