/*
 * Shows the VIP area as three tabbed pages, for lessons, Q&A and evaluations, held in a ViewPager
 * under a SmartTabLayout. initView builds the fragments once, wires the pager and tab strip, hides
 * the title divider and right icon, and sets the right-hand text. initEvent turns that text into a
 * link to the trade record screen. The activity loads no data itself, and its data, injection and
 * loading callbacks are empty.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MiVipActivity extends NavBaseActivity {

    @BindView(R.id.stl_search_detail_title)
    SmartTabLayout topTab;
    @BindView(R.id.vp_search_detal)
    ViewPager mViewPager;

    /**
     * Tab titles. getCount uses this array's length, so it must not have more entries than
     * resultList has fragments.
     */
    @BindArray(R.array.mi_vip_title)
    String[] mTitles;

    @BindView(R.id.view_common_title_line)
    View vCommonTitleLine;

    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Fragments in tab order; getItem returns these same instances by position.
     */
    private List<MiVipBaseFragment> resultList;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_vip);
    }


    @Override
    protected void initView() {
        super.initView();
        title.setText("我的VIP会员");

        resultList = new ArrayList<>();
        MiVipLessonFragment lessonAty = new MiVipLessonFragment();
        MiVipQaFragment qaAty = new MiVipQaFragment();
        MiVipEvaluationFragment evAty = new MiVipEvaluationFragment();

        resultList.add(lessonAty);
        resultList.add(qaAty);
        resultList.add(evAty);

        // Called after the list is filled, because the adapter reads resultList whenever the pager
        // asks for a page.
        initViewPagerAdapter();

        vCommonTitleLine.setVisibility(View.GONE);
        iconRightImgV.setVisibility(View.GONE);
        tvRight.setText("交易记录");
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MiVipActivity.this, MiTradeRecordActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public void componentInject(AppComponent appComponent) {

    }

    private void initViewPagerAdapter() {
        // FragmentPagerAdapter asks getItem only for pages the fragment manager does not already
        // hold, so returning the same pre-built instances is enough.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return resultList.get(position);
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
        mViewPager.setAdapter(adapter);
        // Attached after the pager has its adapter, because the tab strip builds its tabs from the
        // adapter's page titles.
        topTab.setViewPager(mViewPager);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }

}
