/*
 * Shows campaign categories as tabs, one CampaignListFragment per category. fetch asks the
 * presenter for the categories; when a CampaignCategory result reaches display, a pager adapter is
 * built over that list in reverse order and the tab strip is bound to it. Every page change posts
 * a CampaignEvent of type ET_RESET_SORT with sort visibility switched off on the default EventBus,
 * for any subscriber to act on.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.campaign.CampaignCategory;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.campaign.CampaignCategoryPresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.fragment.campaign.CampaignListFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动分类列表
 */
public class CampaignListActivity extends LoadingActivity<CampaignCategoryPresenter> {
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.stl_campaign_category_bar)
    SmartTabLayout mStlCategory;
    @BindView(R.id.vp_campaign_category)
    ViewPager mVpCampaignCategory;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncContent;
    @BindView(R.id.ll_campaign_classify_content)
    LinearLayout mLlContent;
    /**
     * Sort id given to every category fragment; this class never reassigns it, so each page gets
     * 1.
     */
    private int mType = 1;
    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_campaign_list);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_campaign_classify);
    }

    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(CampaignCategory.class)) {
            CampaignCategory campaignCategory = (CampaignCategory) clazz.cast(data);
            if (campaignCategory != null) {
                final List<CampaignCategory.Category> categories = campaignCategory.getCategories();
                // A null category list leaves the pager without an adapter, while an empty one
                // yields zero pages.
                if (categories != null) {
                    // A fresh adapter per result; it captures the categories list itself, so
                    // getItem and getPageTitle read that list at call time rather than a copy.
                    FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            CampaignListFragment c = new CampaignListFragment();
                            Bundle bundle = new Bundle();
                            // Positions run in reverse over the list: with 3 categories, position
                            // 0 reads index 2 and position 2 reads index 0, so the last category
                            // becomes the first tab.
                            bundle.putString("param_category_id", categories.get(categories.size() - position - 1).getCategoryId());
                            bundle.putInt("param-category_sort_id", mType);
                            c.setArguments(bundle);
                            return c;
                        }

                        @Override
                        public int getCount() {
                            return categories.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            // Uses the same reversed index as getItem so each tab title matches
                            // its fragment.
                            return categories.get(categories.size() - position - 1).getCategoryName();
                        }

                    };
                    mVpCampaignCategory.setAdapter(adapter);
                    // Selects position 0, which holds the last category of the received list.
                    mVpCampaignCategory.setCurrentItem(0);
                    mStlCategory.setViewPager(mVpCampaignCategory);

                }
            }
        }
    }


    @Override
    protected void initEvent() {
        mVpCampaignCategory.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A new event is built for each selection rather than reusing one object across
                // posts.
                CampaignEvent campaignEvent = new CampaignEvent(CampaignEvent.ET_RESET_SORT);
                campaignEvent.setSortVisible(false);
                EventBus.getDefault().post(campaignEvent);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {
        // Only the category list is requested here; the per-category content comes from the
        // fragments built in getItem.
        mPresenter.getCampaignCategories();
    }


    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // The tabs-and-pager layout is what the base class receives as the result view.
        return mLlContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }


    /**
     * Closes the screen the same way as the system back key.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

}
