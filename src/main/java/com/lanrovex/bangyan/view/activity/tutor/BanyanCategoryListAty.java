/*
 * Shows content for a list of categories passed in the launching intent: a tab strip over a
 * ViewPager with one tab per category, each backed by a group of four list fragments. initView
 * reads the categories and the starting tab from the intent. It builds the titles, a per-category
 * page counter starting at 1 and the fragment groups, then creates the pager adapter and jumps to
 * the chosen tab. Four condition headers choose which fragment in a group is active.
 * currentSelected holds that choice, and each header click updates the check marks and label
 * colors and passes the index to the adapter.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.adapter.tutor.BangyanPagerAdapter;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListAllFragment;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListBaseFragment;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListQueFragment;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListRecFragment;

import java.util.ArrayList;
import java.util.List;

public class BanyanCategoryListAty extends BaseActivity{
    @BindView(R.id.stl_search_detail_title)
    SmartTabLayout topTab;
    @BindView(R.id.vp_search_detal)
    ViewPager mViewPager;
    /**
     * A raw list whose elements are each a List of four fragments, one per category, in the same
     * order as mTitles.
     */
    private List listViews;
    private List<String> mTitles;

    /**
     * The index, 0 to 3, of the active condition header, handed to the adapter through
     * setPagerFragment.
     */
    private int currentSelected = 0;
    private BangyanPagerAdapter adapter;
    /**
     * Holds one page number per category, each starting at 1.
     */
    private List<Integer> currentPageList;

    @BindView(R.id.iv_check_one)
    ImageView checkBoxOne;
    @BindView(R.id.iv_check_two)
    ImageView checkBoxTwo;
    @BindView(R.id.iv_check_three)
    ImageView checkBoxThree;
    @BindView(R.id.iv_check_four)
    ImageView checkBoxFour;
    
    @BindView(R.id.tv_tutor_category_condition1)
    TextView tvCondition1;
    @BindView(R.id.tv_tutor_category_condition2)
    TextView tvCondition2;
    @BindView(R.id.tv_tutor_category_condition3)
    TextView tvCondition3;
    @BindView(R.id.tv_tutor_category_condition4)
    TextView tvCondition4;
    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_banyan_category_list_aty);
    }

    @Override
    protected void initView() {
        mTitles = new ArrayList<>();
        listViews = new ArrayList<>();
        currentPageList = new ArrayList<>();
        // The intent must carry a serializable List of TutorCategory under "topdataList"; without
        // it list is null and the loop below throws.
        List<TutorCategory> list = (List<TutorCategory>)getIntent().getSerializableExtra("topdataList");
        // getInt returns 0 when "selectedItem" is absent, which opens the first tab; getExtras
        // itself must not be null.
        Integer selectedItem = getIntent().getExtras().getInt("selectedItem");
        List<BangyanListBaseFragment> fragments;
        for (TutorCategory category:list) {
            mTitles.add(category.getCategoryName());
            currentPageList.add(1);
            // A fresh group is built for each category, so no fragment is shared between tabs.
            fragments = new ArrayList<>();
            // Slot 0 gets a BangyanListAllFragment, slot 1 a BangyanListRecFragment, and slots 2
            // and 3 each get their own BangyanListQueFragment.
            for (int i=0;i<4;i++){
              BangyanListBaseFragment fragment;
                if (i==0){
                    fragment = new BangyanListAllFragment();
                }
                else if (i==1){
                    fragment = new BangyanListRecFragment();
                }
                else {
                    fragment = new BangyanListQueFragment();
                }

                fragments.add(fragment);
            }
            listViews.add(fragments);

        }

        // This runs after the loop so the adapter sees every title and every fragment group.
        initViewPagerAdapter(selectedItem);

    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        topTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Only the scroll callback acts, logging the current position on each scroll step.
                Log.e("position",position+"");

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void initViewPagerAdapter(Integer position){
        // The pager has no pages to select before its adapter is set, and the tab strip builds its
        // tabs from that adapter, so this call comes first.
        setViewPagerAdapter();
        mViewPager.setCurrentItem(position);
        topTab.setViewPager(mViewPager);
    }

    private void setPagerFragment(int cPage){
        adapter.setCurrentSelected(cPage);

    }

    private void setViewPagerAdapter(){
        // The adapter gets the lists built in initView and is told the current condition index
        // before it is attached.
        adapter = new BangyanPagerAdapter(BanyanCategoryListAty.this, getSupportFragmentManager(), listViews, mTitles);
        setPagerFragment(currentSelected);
        mViewPager.setAdapter(adapter);
    }

    private void setCurrentSelectedNormal(){
        // Returns to condition 0, the same state that clicking the first header produces.
        currentSelected = 0;
        setTopConditionsStatus(currentSelected);
        setPagerFragment(currentSelected);
    }

    @OnClick(R.id.iv_nav_search)
    void searchBtnPressed(){
        Intent intent = new Intent(getContext(), SearchHomeActivity.class);
        startActivity(intent);
    }


    @OnClick(R.id.iv_nav_back)
    void backBtnPressed(){
        onBackPressed();
    }
    @OnClick({R.id.ll_tutor_category_condition1,
            R.id.ll_tutor_category_condition2,
            R.id.ll_tutor_category_condition3,
            R.id.ll_tutor_category_condition4})
    void sortBtnPressed(View view){
        // Each header runs the same three steps with a fixed index. For example, the third header
        // sets currentSelected to 2, shows checkBoxThree, colors tvCondition3 blue and passes 2 to
        // the adapter.
        switch (view.getId()){
            case R.id.ll_tutor_category_condition1:
                currentSelected = 0;
                setTopConditionsStatus(currentSelected);
                setPagerFragment(currentSelected);
                break;
            case R.id.ll_tutor_category_condition2:
                currentSelected = 1;
                setTopConditionsStatus(currentSelected);
                setPagerFragment(currentSelected);
                break;
            case R.id.ll_tutor_category_condition3:
                currentSelected = 2;
                setTopConditionsStatus(currentSelected);
                setPagerFragment(currentSelected);
                break;
            case R.id.ll_tutor_category_condition4:
                currentSelected = 3;
                setTopConditionsStatus(currentSelected);
                setPagerFragment(currentSelected);
                break;
            // An id outside the four headers changes nothing.
            default:
                break;
        }
    }

    private void setTopConditionsStatus(int index){
        // All four marks and labels are reset first so that only the chosen header ends up
        // highlighted; an index outside 0 to 3 leaves every header unhighlighted.
        checkBoxOne.setVisibility(View.INVISIBLE);
        checkBoxTwo.setVisibility(View.INVISIBLE);
        checkBoxThree.setVisibility(View.INVISIBLE);
        checkBoxFour.setVisibility(View.INVISIBLE);
        tvCondition1.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition2.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition3.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition4.setTextColor(getResourceColor(R.color.nav_black));
        switch (index){
            case 0:
                checkBoxOne.setVisibility(View.VISIBLE);
                tvCondition1.setTextColor(getResourceColor(R.color.nav_blue));
                break;
            case 1:
                checkBoxTwo.setVisibility(View.VISIBLE);
                tvCondition2.setTextColor(getResourceColor(R.color.nav_blue));
                break;
            case 2:
                checkBoxThree.setVisibility(View.VISIBLE);
                tvCondition3.setTextColor(getResourceColor(R.color.nav_blue));
                break;
            case 3:
                checkBoxFour.setVisibility(View.VISIBLE);
                tvCondition4.setTextColor(getResourceColor(R.color.nav_blue));
                break;
            default:
                break;

        }
    }
}
