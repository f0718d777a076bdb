/*
 * Shows a single campaign in two swipeable tabs, a content page and a comment page, both tied to
 * the campaign id that onCreate reads from the launching intent. The user token is read from
 * Common on create and replaced whenever a result comes back with code 1, either from the returned
 * extra or by reading Common again. initView builds a pager adapter whose fragments read
 * mCampaignId only when the pager asks for them, and binds the tab strip to that pager.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.view.fragment.campaign.CampaignDetailContentFragment;
import com.lanrovex.bangyan.view.fragment.simulation.SiCommentFragment;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CampaignDetailActivity extends BaseActivity {

    private static final String TAG = "Bangyan_" + CampaignDetailActivity.class.getSimpleName();

    @BindView(R.id.stl_campaign_detail_title)
    SmartTabLayout mStlCampaignDetailTitle;
    @BindView(R.id.vp_campaign_detail)
    ViewPager mViewpager;
    @BindArray(R.array.campaign_detail_title)
    String[] mTitles;

    /**
     * Extra key under which a caller puts the campaign id; if the extra is absent, mCampaignId
     * stays null and both tabs receive null.
     */
    public static final String CAMPAIGN_ID_PARAM = "campaign_id";
    private String mCampaignId;
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mCampaignId = intent.getStringExtra(CAMPAIGN_ID_PARAM);
        mToken = Common.getUserToken(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login that does not end with result code 1, including a cancelled one, closes the
        // activity; results of other requests leave it open.
        if (resultCode == 1) {
            // A result of code 1 without data still counts as success, so the token is read again
            // from storage instead of from the result.
            if (data == null) {
                mToken = Common.getUserToken(this);
            } else {
                mToken = data.getStringExtra("user_token");
            }
        } else if (requestCode == Common.REQUEST_CODE_LOGIN) {
            finish();
        }
    }

    /**
     * Routes the click through onBackPressed, so it closes the screen the same way the system back
     * key does.
     */
    @OnClick(2131755257)
    void back() {
        onBackPressed();
    }

    @OnClick(R.id.share)
    void share() {
        new ShareAction(this)
                .withText("hello")
                .setDisplayList( SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN)
                .setCallback(null)
                .open();
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_campaign_detail);
    }

    @Override
    protected void initView() {
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Only positions 0 and 1 build a fragment and any other position returns null, so
                // the number of entries in the title array, which sets the page count, has to
                // match these two branches.
                BaseFragment f = null;
                if (position == 0) {
                    CampaignDetailContentFragment campaignDetailContentFragment = new CampaignDetailContentFragment();
                    campaignDetailContentFragment.setCampaignId(mCampaignId);
                    f = campaignDetailContentFragment;

                } else if (position == 1) {
                    SiCommentFragment estimateFragment = new SiCommentFragment();
                    // The ids go into the arguments bundle, which the fragment manager keeps when
                    // it re-creates the fragment; the content tab above gets its id through a
                    // setter instead.
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_comment_type", 3);
                    bundle.putString("param_business_id", mCampaignId);
                    estimateFragment.setArguments(bundle);
                    f = estimateFragment;
                }
                return f;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        mViewpager.setAdapter(adapter);
        // Bound after setAdapter because the tab strip builds its tabs from the adapter's page
        // titles.
        mStlCampaignDetailTitle.setViewPager(mViewpager);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {

    }
}
