/*
 * Opens the main screen on the campaign tab and follows its two "more" links. The first leads to
 * the campaign list, where changing the sort changes the top row; the second leads to the news
 * list.
 */
package com.lanrovex.bangyan;

import com.lanrovex.bangyan.view.activity.MainActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignInfoListActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignListActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.lanrovex.bangyan.CampaignTestSupport.click;
import static com.lanrovex.bangyan.CampaignTestSupport.rows;
import static com.lanrovex.bangyan.CampaignTestSupport.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J20: the campaign tab, its campaigns by category with sort, and its news list. */
public class J20CampaignHomeTest extends AppTestBase {

    @Test
    public void campaignTabLeadsToSortedCategoriesAndTheNewsList() {
        MainActivity main = CampaignTestSupport.mainOnTab("活动");
        List<String> shown = texts(main);
        // Headers from both sections of the tab must appear: campaigns such as 讲座第1期 and news such
        // as 活动快讯：第3期.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("讲座第1期", "竞赛第2期", "活动快讯：第3期")));

        // Both header bars hold a button with the same id, so the search starts from the header
        // bar to get the right one.
        main.findViewById(R.id.as_cb_campaign_introduce_header_bar).findViewById(R.id.bt_articles_seperator_more).performClick();
        CampaignListActivity list = follow(main, CampaignListActivity.class);
        idle();
        assertTrue(texts(list).containsAll(Arrays.asList("竞赛", "讲座", "研学营")));
        List<String> byTime = rows(shownPage(list.findViewById(R.id.vp_campaign_category)), "期");
        // Under the default sort the first row is 竞赛第14期; after the second sort button it becomes
        // 竞赛第11期, so a sort that leaves the order unchanged fails.
        assertEquals("竞赛第14期", byTime.get(0));
        click(list, R.id.rb_sort_type_two);
        List<String> byPeople = rows(shownPage(list.findViewById(R.id.vp_campaign_category)), "期");
        assertEquals("竞赛第11期", byPeople.get(0));

        // The news list is opened from main and not from the campaign list, so follow must look at
        // what main started.
        main.findViewById(R.id.as_cb_campaign_info_header_bar).findViewById(R.id.bt_articles_seperator_more).performClick();
        CampaignInfoListActivity news = follow(main, CampaignInfoListActivity.class);
        assertTrue(texts(news).containsAll(Arrays.asList("活动快讯：第3期", "活动快讯：第8期")));
    }
}
