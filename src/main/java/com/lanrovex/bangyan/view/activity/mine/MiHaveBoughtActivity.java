/*
 * Hosts the bought-goods screen. Five list fragments are created in initView and shown in a
 * ViewPager, whose tab strip takes its titles from the have_bought_title array. The activity loads
 * nothing, injects nothing and ignores presenter callbacks; each fragment fetches its own data.
 * The right-hand title text opens the trade record screen.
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

public class MiHaveBoughtActivity extends NavBaseActivity {

    @BindView(R.id.stl_search_detail_title)
    SmartTabLayout topTab;
    @BindView(R.id.vp_search_detal)
    ViewPager mViewPager;
    @BindView(R.id.view_common_title_line)
    View vCommonTitleLine;
    @BindArray(R.array.have_bought_title)
    String[] mTitles;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Fragment order here fixes tab order, matched to mTitles by position; for example, index 0 is
     * MiHaveBoughtLessonFragment and index 3 is MiHaveBoughtAcFragment.
     */
    private List<MiHaveBoughtBaseFragment> resultList;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mi_have_bought);
    }

    @Override
    protected void initView() {
        super.initView();
        title.setText("已购商品");

        // The list must be filled before initViewPagerAdapter, because the pager may ask for items
        // as soon as the adapter is set.
        resultList = new ArrayList<>();
        MiHaveBoughtLessonFragment lessonAty = new MiHaveBoughtLessonFragment();
        MiHaveBoughtQaFragment qaAty = new MiHaveBoughtQaFragment();
        MiHaveEvaluationFragment evAty = new MiHaveEvaluationFragment();
        MiHaveBoughtAcFragment acAty = new MiHaveBoughtAcFragment();
        MiHaveBoughtSmFragment smAty = new MiHaveBoughtSmFragment();
        resultList.add(lessonAty);
        resultList.add(qaAty);
        resultList.add(evAty);
        resultList.add(acAty);
        resultList.add(smAty);
        initViewPagerAdapter();

        vCommonTitleLine.setVisibility(View.GONE);

        tvRight.setText("交易记录");
        // setPadding takes pixels, not dp.
        tvRight.setPadding(20, 0, 5, 0);
        iconRightImgV.setVisibility(View.GONE);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //交易记录
                Intent intent = new Intent(MiHaveBoughtActivity.this,MiTradeRecordActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    private void initViewPagerAdapter() {
        // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
        // position. After recreation, restored fragments may be shown instead of these new
        // instances.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return resultList.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from the title array, while getItem indexes resultList. The
                // array must therefore have no more than five entries.
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        };
        mViewPager.setAdapter(adapter);
        // The tab strip is bound after the pager has its adapter, since it reads the count and
        // titles from it.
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
