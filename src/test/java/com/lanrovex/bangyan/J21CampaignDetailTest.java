/*
 * Opens campaign g5 as a new user, checks its state and fee text, then posts a comment on the
 * comments tab and expects the text in that tab's content.
 */
package com.lanrovex.bangyan;

import android.content.Intent;
import android.widget.TextView;

import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;

import org.junit.Test;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J21: a campaign's detail and its comments tab. */
public class J21CampaignDetailTest extends AppTestBase {

    @Test
    public void detailShowsStateAndPriceAndTheCommentsTabTakesAComment() throws Exception {
        CampaignTestSupport.newUser();
        CampaignDetailActivity detail = start(CampaignDetailActivity.class,
                new Intent().putExtra("campaign_id", "g5"));
        assertEquals("报名中", ((TextView) detail.findViewById(R.id.tv_campaign_detail_state)).getText().toString());
        assertEquals("报名费：¥100", ((TextView) detail.findViewById(R.id.tv_campaign_detail_price)).getText().toString());

        // The tab is found by its label, and idle lets the tab switch finish before typing into
        // the comment box.
        findText(detail, "评论").performClick();
        idle();
        type(detail, R.id.et_comments, "路线安排得很好");
        click(detail, R.id.btn_submit);
        // texts is called again after submit, so the check sees the list as refreshed by the
        // posting.
        assertTrue(texts(detail).toString(), texts(detail).contains("路线安排得很好"));
    }
}
