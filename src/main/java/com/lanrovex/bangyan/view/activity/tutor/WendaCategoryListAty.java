/*
 * Shows question-and-answer lists for categories passed in by the starting intent, with one tab
 * per category and four sort options per tab. initView builds four list fragments for each
 * category and hands them, with the titles, to a BangyanPagerAdapter that the tab strip drives.
 * Requests go through the injected WendaHomePresenter, which calls back into showLoading,
 * hideLoading, showData or showFailureMessage. showData routes each result to the fragment picked
 * by currentSelectCate (tab) and currentType (sort option 1 to 4), so both must be set before a
 * request goes out. notShowLoading decides whether the full-screen loader appears: off for first
 * loads and tab changes, on for sort clicks and paged refreshes.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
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
import com.lanrovex.bangyan.model.entity.wenda.WendaCategoryListEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;
import com.lanrovex.bangyan.view.activity.search.SearchHomeActivity;
import com.lanrovex.bangyan.view.adapter.tutor.BangyanPagerAdapter;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListAllFragment;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListBaseFragment;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListQueFragment;
import com.lanrovex.bangyan.view.fragment.tutor.BangyanListRecFragment;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class WendaCategoryListAty extends BaseActivity<WendaHomePresenter> implements IMainView {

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
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    private BangyanPagerAdapter adapter;

    /**
     * Tab titles, one per category, in the same order as topTitleList and listViews.
     */
    private List mTitles;
    /**
     * Holds one inner List of four BangyanListBaseFragment per category: index 0 All, 1 Rec, 2 and
     * 3 Que; for example three categories give three inner lists, twelve fragments in all.
     */
    private List listViews;//存放adapter数据的各种fragment
    private List topTitleList;//存放一级标题
    /**
     * Selected sort option, 1 to 4; its fragment sits at index currentType - 1 in each category's
     * list, and the value is sent to the presenter as the list type.
     */
    private Integer currentType = 1;
    /**
     * Sort option of the previous sort click; reset to -1 on a tab change so that the next click
     * always refreshes its fragment.
     */
    private Integer lastType = -1;
    private Integer currentPageNo = 1;//当前页面页码,非当前类型的页面
    /**
     * Index of the selected tab into topTitleList and listViews; starts from the intent's
     * "selectedItem" extra and then follows onPageSelected.
     */
    private Integer currentSelectCate;
    private List<Integer> currentPageList;
    /**
     * When true, showLoading and hideLoading do nothing, so the full-screen loader keeps its
     * current state.
     */
    private boolean notShowLoading = false;
    private boolean mPageChanged = false;
    /**
     * Becomes true after the first result arrives; decides whether showFailureMessage shows the
     * failure panel or a toast.
     */
    private boolean mFirstLoaded = false;

    @Override
    public void componentInject(AppComponent appComponent) {
        // obtainData and refreshXListView call mPresenter, so this injection must run before
        // either of them.
        DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_banyan_category_list_aty);
    }

    @Override
    protected void initView() {
        mTitles = new ArrayList();
        listViews = new ArrayList();

        currentPageList = new ArrayList<>();

        // Needs the extras "topdataList" (a serializable List of TutorCategory) and
        // "selectedItem"; Bundle.getInt yields 0 when that key is absent, which opens the first
        // tab.
        topTitleList = (List) getIntent().getSerializableExtra("topdataList");
        currentSelectCate = getIntent().getExtras().getInt("selectedItem");
        //根据分类添加标题和对应的fragment
        for (TutorCategory news : (List<TutorCategory>) topTitleList) {
            String title = news.getCategoryName();
            mTitles.add(title);
            currentPageList.add(1);
            List<BangyanListBaseFragment> fragments = new ArrayList();
            // Four fragments per category, one per sort option: i=0 All, i=1 Rec, i=2 and i=3 both
            // Que; showData and sortBtnPressed cast by this layout.
            for (int i = 0; i < 4; i++) {
                BangyanListBaseFragment fragment;
                if (i == 0) {
                    fragment = new BangyanListAllFragment();
                } else if (i == 1) {
                    fragment = new BangyanListRecFragment();
                } else {
                    fragment = new BangyanListQueFragment();
                }
                fragments.add(fragment);
            }
            listViews.add(fragments);
        }
        // The pager is set up only after every category's fragments exist, since the adapter
        // receives listViews whole.
        initViewPagerAdapter(currentSelectCate);
        checkBoxOneSelected();

    }

    /**
     * Marks option 1 and sets currentType; it hides the other marks but recolours only its own
     * label, so callers reset the colours first with setSortCheckBoxNormal.
     */
    private void checkBoxOneSelected() {
        currentType = 1;
        checkBoxOne.setVisibility(View.VISIBLE);
        checkBoxTwo.setVisibility(View.GONE);
        checkBoxThree.setVisibility(View.GONE);
        checkBoxFour.setVisibility(View.GONE);
        tvCondition1.setTextColor(getResourceColor(R.color.nav_blue));
    }

    private void checkBoxTwoSelected() {
        currentType = 2;
        checkBoxTwo.setVisibility(View.VISIBLE);
        checkBoxOne.setVisibility(View.GONE);
        checkBoxThree.setVisibility(View.GONE);
        checkBoxFour.setVisibility(View.GONE);
        tvCondition2.setTextColor(getResourceColor(R.color.nav_blue));
    }

    private void checkBoxThreeSelected() {
        currentType = 3;
        checkBoxThree.setVisibility(View.VISIBLE);
        checkBoxTwo.setVisibility(View.GONE);
        checkBoxOne.setVisibility(View.GONE);
        checkBoxFour.setVisibility(View.GONE);
        tvCondition3.setTextColor(getResourceColor(R.color.nav_blue));
    }

    private void checkBoxFourSelected() {
        currentType = 4;
        checkBoxFour.setVisibility(View.VISIBLE);
        checkBoxThree.setVisibility(View.GONE);
        checkBoxTwo.setVisibility(View.GONE);
        checkBoxOne.setVisibility(View.GONE);
        tvCondition4.setTextColor(getResourceColor(R.color.nav_blue));
    }

    /**
     * Hides all four marks (INVISIBLE keeps their space) and turns every label black, ready for
     * one of the checkBox*Selected methods to mark a single option.
     */
    private void setSortCheckBoxNormal() {
        checkBoxOne.setVisibility(View.INVISIBLE);
        checkBoxTwo.setVisibility(View.INVISIBLE);
        checkBoxThree.setVisibility(View.INVISIBLE);
        checkBoxFour.setVisibility(View.INVISIBLE);
        tvCondition1.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition2.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition3.setTextColor(getResourceColor(R.color.nav_black));
        tvCondition4.setTextColor(getResourceColor(R.color.nav_black));
    }


    @Override
    protected void obtainData() {
        // Always loads page 1 of 20 items for the current tab and option with the loader allowed;
        // for example tab 2 with option 3 sends (1, 20, 3, id of topTitleList[2]).
        notShowLoading = false;
        currentPageNo = 1;
        TutorCategory category = (TutorCategory) topTitleList.get(currentSelectCate);
        mPresenter.fetchWendaCategoryListData(currentPageNo, 20, currentType, category.getCategoryId());
    }

    @Override
    protected void initEvent() {
        topTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Colours are reset only when option 1 is not already marked; when it is, the
                // labels are left as they are.
                if (checkBoxOne.getVisibility() != View.VISIBLE) {
                    setSortCheckBoxNormal();
                }
                currentSelectCate = position;

                checkBoxOneSelected();
                // A tab change always goes back to option 1 and reloads page 1 with the
                // full-screen loader.
                obtainData();

                mPageChanged = true;
                // Forgets the last option so that the next sort click on this tab refreshes its
                // fragment even if it matches the option last used on the old tab.
                lastType = -1;


            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void initViewPagerAdapter(Integer currentSelectCate) {

        // The adapter is attached before setCurrentItem so the requested page exists, and the tab
        // strip is attached last so it reads the pager's adapter and current page.
        setViewPagerAdapter();
        mViewPager.setCurrentItem(currentSelectCate);

        topTab.setViewPager(mViewPager);


    }

    /**
     * Tells the adapter which sort option, 0 to 3, is selected; every caller passes currentType -
     * 1.
     */
    private void setPagerFragment(int cPage) {
        adapter.setCurrentSelected(cPage);
    }


    private void setViewPagerAdapter() {
        adapter = new BangyanPagerAdapter(this, getSupportFragmentManager(), listViews, mTitles);
        // The selection is given to the adapter before the adapter is attached to the pager.
        setPagerFragment(currentType - 1);
        mViewPager.setAdapter(adapter);
    }

    @OnClick(R.id.et_search)
    void searchBtnPressed() {
        Intent intent = new Intent(getContext(), SearchHomeActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.back)
    void backBtnPressed() {
        onBackPressed();
    }

    @OnClick({R.id.ll_tutor_category_condition1, R.id.ll_tutor_category_condition2, R.id.ll_tutor_category_condition3, R.id.ll_tutor_category_condition4})
    void sortBtnPressed(View view) {
        // No fetch starts here, so the loader stays hidden; the chosen fragment is asked to reload
        // through refreshDataShowTopLoading instead.
        notShowLoading = true;
        setSortCheckBoxNormal();

        // Fragments of the current tab only; the other tabs keep their state.
        List<BangyanListBaseFragment> fragments = (List<BangyanListBaseFragment>) listViews.get(currentSelectCate);

        switch (view.getId()) {
            case R.id.ll_tutor_category_condition1: {
                checkBoxOneSelected();
                setPagerFragment(currentType - 1);
                // Tapping the same option twice redraws the marks but does not reload; option 1
                // gives fragments.get(0), a BangyanListAllFragment, and each case casts to the
                // type that initView put at that index.
                if (lastType != currentType) {
                    BangyanListAllFragment fragment = (BangyanListAllFragment) fragments.get(currentType - 1);
                    fragment.stopRefreshAndStopLoadMore();
                    fragment.refreshDataShowTopLoading();
                }
            }
            break;
            case R.id.ll_tutor_category_condition2: {
                checkBoxTwoSelected();
                setPagerFragment(currentType - 1);
                if (lastType != currentType) {
                    BangyanListRecFragment fragment = (BangyanListRecFragment) fragments.get(currentType - 1);
                    fragment.stopRefreshAndStopLoadMore();
                    fragment.refreshDataShowTopLoading();
                }
            }

            break;
            case R.id.ll_tutor_category_condition3: {
                checkBoxThreeSelected();
                setPagerFragment(currentType - 1);
                if (lastType != currentType) {
                    BangyanListQueFragment fragment = (BangyanListQueFragment) fragments.get(currentType - 1);
                    fragment.stopRefreshAndStopLoadMore();
                    fragment.refreshDataShowTopLoading();

                }
            }

            break;
            case R.id.ll_tutor_category_condition4: {
                checkBoxFourSelected();
                setPagerFragment(currentType - 1);
                if (lastType != currentType) {
                    // Index 3 also holds a BangyanListQueFragment, so options 3 and 4 share a
                    // fragment type but not an instance.
                    BangyanListQueFragment fragment = (BangyanListQueFragment) fragments.get(currentType - 1);
                    fragment.stopRefreshAndStopLoadMore();
                    fragment.refreshDataShowTopLoading();

                }
            }
            break;
        }
    // Recorded after the switch for the next click's comparison.
    lastType = currentType;
    }

    @Override
    public void showLoading() {
        // Skipped for sort clicks and paged refreshes; otherwise shows the loader and calls load()
        // on it.
        if (!notShowLoading) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if (!notShowLoading) {
            // The loader is hidden one second after the request ends, not at once.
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

        // clazz.cast throws ClassCastException if the data is of another type, while null passes
        // through and is handled by the checks below.
        WendaCategoryListEntity entity = ((WendaCategoryListEntity) clazz.cast(data));

        List<BangyanListBaseFragment> fragments = (List<BangyanListBaseFragment>) listViews.get(currentSelectCate);

        // Option 1 fills fragment index 0 from allAnswers, 2 from recommendAnswers, 3 from
        // recommendQas and 4 from newQas; hasMore decides whether loading more stays enabled.
        if (currentType == 1) {
            BangyanListAllFragment fragmentSpe = (BangyanListAllFragment) fragments.get(currentType - 1);
            setPagerFragment(currentType - 1);
            if (entity != null && entity.getAllAnswers() != null) {
                fragmentSpe.setContentDataList(entity.getAllAnswers().getList());
                fragmentSpe.setLoadMore(entity.getAllAnswers().isHasMore());
            }

        } else if (currentType == 2) {
            BangyanListRecFragment fragmentSpe = (BangyanListRecFragment) fragments.get(1);
            setPagerFragment(currentType - 1);
            if (entity != null && entity.getRecommendAnswers() != null) {
                fragmentSpe.setContentDataList(entity.getRecommendAnswers().getList());
                fragmentSpe.setLoadMore(entity.getRecommendAnswers().isHasMore());
            }

        } else if (currentType == 3) {
            BangyanListQueFragment fragmentSpe = (BangyanListQueFragment) fragments.get(2);
            setPagerFragment(currentType - 1);
            if (entity != null && entity.getRecommendQas() != null) {
                fragmentSpe.setContentDataList(entity.getRecommendQas().getList());
                fragmentSpe.setLoadMore(entity.getRecommendQas().isHasMore());
            }

        } else if (currentType == 4) {
            BangyanListQueFragment fragmentSpe = (BangyanListQueFragment) fragments.get(3);
            setPagerFragment(currentType - 1);
            if (entity != null && entity.getNewQas() != null) {
                fragmentSpe.setContentDataList(entity.getNewQas().getList());
                fragmentSpe.setLoadMore(entity.getNewQas().isHasMore());
            }
        }
        // From now on, failures show as toasts instead of the full-screen failure panel.
        mFirstLoaded = true;
        mPageChanged = false;


    }

    @Override
    public void showFailureMessage(String msg) {
        // Before the first result there is no list to fall back on, so the loader area shows the
        // message with its reload button; afterwards the panel is hidden and a toast is shown.
        if (!mFirstLoaded) {
            if (mClvLoading != null) {
                mClvLoading.setVisibility(View.VISIBLE);
                mClvLoading.failure(msg);
            }
        } else {
            mClvLoading.setVisibility(View.GONE);
            ToastUtil.show(msg);
        }

        mPageChanged = false;

        List<BangyanListBaseFragment> fragments = (List<BangyanListBaseFragment>) listViews.get(currentSelectCate);
        BangyanListBaseFragment fragment = fragments.get(currentType - 1);
        // Stops the refresh and load-more indicators of the fragment for the current tab and
        // option, so the list can be pulled again.
        fragment.stopRefreshAndStopLoadMore();
        mPageChanged = false;
    }

    //刷新页面
    public void refreshXListView(int currentPageNo) {

        // Loads the given page for the current tab and option without the full-screen loader; for
        // example page 3 sends (3, 20, currentType, category id).
        this.currentPageNo = currentPageNo;

        notShowLoading = true;
        TutorCategory category = (TutorCategory) topTitleList.get(currentSelectCate);
        mPresenter.fetchWendaCategoryListData(this.currentPageNo, 20, currentType, category.getCategoryId());
    }

    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        // Shows the loader again and refetches page 1; obtainData clears notShowLoading, so
        // showLoading and hideLoading take effect.
        mPageChanged = true;
        mClvLoading.load();
        obtainData();

    }


}
