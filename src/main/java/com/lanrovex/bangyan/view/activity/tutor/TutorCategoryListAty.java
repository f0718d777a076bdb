/*
 * Shows tutors of several categories as swipeable pages with three sort options, and fetches each
 * category's list page by page through TutorHomePresenter. The category list and the starting
 * index come from the launching Intent, and one TutorCategoryFragment per category is placed in a
 * ViewPager under a SmartTabLayout. Selecting a tab, refreshing or loading more records the
 * category index, sort type and page number in fields, then asks the presenter for 20 items.
 * showData and showFailureMessage read those same fields to decide which fragment gets the result
 * and whether the list is cleared. The notShowLoading and mFirstLoaded flags choose between the
 * full-screen loading view and a toast.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.fragment.tutor.TutorCategoryFragment;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 导师分类列表
 *
 */
public class TutorCategoryListAty extends BaseActivity<TutorHomePresenter>
    implements IMainView, AdapterView.OnItemClickListener{

    @BindView(R.id.stl_search_detail_title)
    SmartTabLayout topTab;
    @BindView(R.id.vp_search_detal)
    ViewPager mViewPager;
    @BindView(R.id.iv_check_one)
    ImageView checkBoxOne;
    @BindView(R.id.iv_check_two)
    ImageView checkBoxTwo;
    @BindView(R.id.iv_check_three)
    ImageView checkBoxThree;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    @BindView(R.id.tv_tutor_category_condition1)
    TextView tvCondition1;
    @BindView(R.id.tv_tutor_category_condition2)
    TextView tvCondition2;
    @BindView(R.id.tv_tutor_category_condition3)
    TextView tvCondition3;

    /**
     * One fragment per category, in the same order as mTitles and TopTitlelist, so a page position
     * indexes all three lists.
     */
    private List<TutorCategoryFragment> listViews;
    private List<String> mTitles;
    /**
     * Sort type sent to the presenter: 1, 2 or 3 for the first, second or third sort option, set
     * by the checkBox*Selected methods.
     */
    private Integer currentType = 1;
    /**
     * Page requested last; showData clears the accumulated list only when this is 1.
     */
    private Integer currentPageNo = 1;
    /**
     * When true, showLoading and hideLoading leave the full-screen loading view alone; refresh,
     * load-more and sort set it, and obtainData clears it.
     */
    private boolean notShowLoading = false;
    /**
     * Set after the first successful result; before that a failure is shown in the loading view,
     * afterwards as a toast.
     */
    private boolean mFirstLoaded = false;
    private boolean mPageChanged = false;
    /**
     * Index of the selected page into TopTitlelist and listViews, starting at the Intent's
     * selectedItem.
     */
    private Integer currentSelectCate;
    /**
     * Items accumulated across pages, passed whole to the fragment on each result.
     */
    private List<TutorCategoryListItem> contentList;

    List<TutorCategory> TopTitlelist;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_tutor_category);
    }

    @Override
    protected void initView() {
        mTitles = new ArrayList<>();
        listViews = new ArrayList<>();
        contentList = new ArrayList<>();

        // The launching Intent must supply topdataList and selectedItem; the loop below and
        // obtainData both depend on them.
        TopTitlelist =(List<TutorCategory>)getIntent().getSerializableExtra("topdataList");
        // Bundle.getInt yields 0 when the key is absent, so the first category is then selected.
        currentSelectCate = getIntent().getExtras().getInt("selectedItem");

        for (TutorCategory category: TopTitlelist) {
            mTitles.add(category.getCategoryName());
            // Each fragment is created empty and receives its data later through setList in
            // showData.
            TutorCategoryFragment tutorFragment =  new TutorCategoryFragment<>();
            listViews.add(tutorFragment);
        }
        // Built after the lists are filled, since the adapter reads their sizes and the starting
        // index must point at an existing page.
        initViewPagerAdapter(currentSelectCate);

        // Starts on the first sort option, matching currentType's initial value of 1.
        checkBoxOneSelected();
    }

    @Override
    protected void obtainData() {
        // A fresh fetch always asks for page 1 with the full-screen loader; for example, after
        // switching to position 2 it requests 20 items of TopTitlelist's third category with the
        // current sort type.
        notShowLoading = false;
        currentPageNo = 1;
        TutorCategory category = TopTitlelist.get(currentSelectCate);
        mPresenter.fetchCategoryListData(1,20,category.getCategoryId(),currentType);
    }

    @Override
    protected void initEvent() {
        topTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // If another sort option was active, its marker is hidden before switching back to
                // the first option.
                if(checkBoxOne.getVisibility()!= View.VISIBLE){
                    setSortCheckBoxNormal();
                }
                // Changing page resets sorting to option 1 and reloads page 1 for the new
                // category.
                currentSelectCate = position;
                checkBoxOneSelected();
                mPageChanged = true;
                obtainData();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private void initViewPagerAdapter(Integer index) {
        // getItem returns the prebuilt fragment for the position and page titles come from
        // mTitles, so the activity can reach each page's fragment by index in listViews.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return listViews.get(position);
            }

            @Override
            public int getCount() {
                return mTitles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        // Opens on the category chosen by the caller; topTab is attached afterwards and follows
        // the pager's current item.
        mViewPager.setCurrentItem(index);
        topTab.setViewPager(mViewPager);
    }

    @OnClick(R.id.et_search)
    void searchBtnPressed() {
        Intent intent = new Intent(getContext(), SearchHomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back)
    void backBtnPressed(){
        onBackPressed();
    }

    @OnClick({R.id.tv_tutor_category_conditon1, R.id.tv_tutor_category_conditon2, R.id.tv_tutor_category_conditon3})
    void sortBtnPressed(View view){
        // All markers are hidden first, so only the chosen option's marker ends up visible.
        setSortCheckBoxNormal();
        switch (view.getId()){
            case R.id.tv_tutor_category_conditon1:
                checkBoxOneSelected();
                notShowLoading = true;
                break;
            case R.id.tv_tutor_category_conditon2:
                checkBoxTwoSelected();
                notShowLoading = true;
                break;
            case R.id.tv_tutor_category_conditon3:
                checkBoxThreeSelected();
                notShowLoading = true;
                break;
        }

        // currentType is 1 to 3 after the switch, so currentType-1 gives the 0 to 2 index that
        // setTopConditionsStatus expects; for example, option 3 colours the third label.
        setTopConditionsStatus(currentType-1);
        // The refresh is handed to the fragment of the visible category, with notShowLoading
        // keeping the full-screen loader hidden.
        TutorCategoryFragment tutorFragment = listViews.get(currentSelectCate);
        tutorFragment.refreshDataShowTopLoading();
    }

    private void checkBoxOneSelected(){
        currentType = 1;
        checkBoxOne.setVisibility(View.VISIBLE);
        // Sets all three label colours itself, because initView and onPageSelected can call it
        // without a prior reset of the labels.
        tvCondition1.setTextColor(getResourceColor(R.color.nav_blue));
        tvCondition2.setTextColor(getResourceColor(R.color.black));
        tvCondition3.setTextColor(getResourceColor(R.color.black));
    }

    private void checkBoxTwoSelected(){
        // Shows only its own marker and colour; sortBtnPressed hides the others first through
        // setSortCheckBoxNormal.
        currentType = 2;
        checkBoxTwo.setVisibility(View.VISIBLE);
        tvCondition2.setTextColor(getResourceColor(R.color.nav_blue));
    }

    private void checkBoxThreeSelected(){
        currentType = 3;
        checkBoxThree.setVisibility(View.VISIBLE);
        tvCondition3.setTextColor(getResourceColor(R.color.nav_blue));
    }

    private void setSortCheckBoxNormal(){
        checkBoxOne.setVisibility(View.INVISIBLE);
        checkBoxTwo.setVisibility(View.INVISIBLE);
        checkBoxThree.setVisibility(View.INVISIBLE);
        tvCondition1.setTextColor(getResourceColor(R.color.nav_black));
    }

    @Override
    public void showLoading() {
        // Skipped whenever notShowLoading is set, which is the case for refresh, load-more and
        // sort requests.
        if (!notShowLoading) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if(!notShowLoading){
            // Hides after a 1000 ms delay, and only for requests that showed the loader.
            mClvLoading.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mClvLoading.setVisibility(View.GONE);
                }
            }, 1000);
        }
    }

    @Override
    public void showData(Object data, Class clazz) {
        // data must be a TutorCategoryListEntity, since clazz.cast throws ClassCastException
        // otherwise.
        TutorCategoryListEntity entity =(TutorCategoryListEntity)clazz.cast(data);
        TutorCategoryListEntity.ColumnTeachers teachers = entity.getColumnTeachers();

        // Results go to the fragment of the category selected when they arrive, read from
        // currentSelectCate at that moment.
        TutorCategoryFragment tutorFragment = listViews.get(currentSelectCate);
        tutorFragment.setHasMore(teachers.isHasMore());
        // Page 1 starts a new list, so a tab switch or a refresh for page 1 clears old items,
        // while any other page number appends to them.
        if(currentPageNo == 1)
        {
            contentList.clear();//清除根据刷新标志
        }
        contentList.addAll(teachers.getList());
        // The fragment receives the same list instance each time, now holding every page loaded so
        // far.
        tutorFragment.setList(contentList);

        mFirstLoaded = true;
        mPageChanged = false;
    }

    /**
     * 响应下拉刷新
     * @param currentPageNo
     */
    public void refreshXListView(int currentPageNo) {
        // Stores the page so showData knows whether to clear, then requests it for the current
        // category and sort type without the full-screen loader.
        this.currentPageNo = currentPageNo;
        notShowLoading = true;
        TutorCategory category = TopTitlelist.get(currentSelectCate);
        mPresenter.fetchCategoryListData(currentPageNo,20,category.getCategoryId(),currentType);
    }

    /**
     * 加载更多
     * @param currentPageNo
     */
    public void loadMoreXlistView(int currentPageNo) {
        // Works like refreshXListView; only the page number the caller passes decides whether
        // showData appends (any page other than 1) or clears.
        this.currentPageNo = currentPageNo;
        notShowLoading = true;
        TutorCategory category = TopTitlelist.get(currentSelectCate);
        mPresenter.fetchCategoryListData(currentPageNo,20,category.getCategoryId(),currentType);
    }

    /**
     * 设置筛选条件的文字状态，index 为 0,1,2
     */
    private void setTopConditionsStatus(int index){
        // All three labels are reset to the neutral colour first, so an index outside 0 to 2
        // leaves every label neutral.
        tvCondition1.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition2.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition3.setTextColor(getResourceColor(R.color.nav_black));

        switch (index){
            case 0:
                tvCondition1.setTextColor(getResourceColor(R.color.nav_blue));
                tvCondition2.setTextColor(getResourceColor(R.color.nav_black));
                tvCondition3.setTextColor(getResourceColor(R.color.nav_black));
                break;
            case 1:
                tvCondition2.setTextColor(getResourceColor(R.color.nav_blue));
                tvCondition1.setTextColor(getResourceColor(R.color.nav_black));
                tvCondition3.setTextColor(getResourceColor(R.color.nav_black));
                break;
            case 2:
                tvCondition3.setTextColor(getResourceColor(R.color.nav_blue));
                tvCondition2.setTextColor(getResourceColor(R.color.nav_black));
                tvCondition1.setTextColor(getResourceColor(R.color.nav_black));
                break;
        }
    }

    @Override
    public void showFailureMessage(String msg) {
        // Before any data has loaded, the error fills the loading view with its failure state;
        // afterwards the current content stays and a toast reports the network error.
        if (!mFirstLoaded) {
            if (null != mClvLoading) {
                mClvLoading.setVisibility(View.VISIBLE);
                mClvLoading.failure(msg);
            }
        } else {
            mClvLoading.setVisibility(View.GONE);
            ToastUtil.show(getContext().getText(R.string.networkerror2));
        }

        // The fragment's refresh and load-more indicators are stopped in both cases, so neither
        // keeps running after a failed request.
        TutorCategoryFragment tutorFragment = listViews.get(currentSelectCate);
        tutorFragment.stopRefreshAndStopLoadMore();
        mPageChanged = false;
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        // Restarts the loading animation at once, then refetches page 1 of the current category
        // with the current sort type.
        mClvLoading.load();
        obtainData();
        mPageChanged = true;
    }
}
