/*
 * Shows search results for the text passed in the launching intent, split into category tabs, each
 * backed by one list fragment in resultList. The selected tab sets currentSelectCate to position
 * plus one. That value picks both the category sent to SearchPresenter and the fragment that
 * showData, refreshHide and loadingHide act on. Requests go through fetchData, and the presenter
 * answers through showLoading, hideLoading, showData and showFailureMessage. The isRefreshing flag
 * is set when a fragment asks for data by pull-to-refresh or load-more, and it keeps the
 * full-screen loader hidden until a result or failure clears it.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.search.SearchResultEntity;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.search.SearchPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchResultActivity extends BaseActivity<SearchPresenter> implements IMainView {

    @BindView(R.id.et_search)
    EditText searchBar;
    /**
     * The number of titles is the adapter's page count, so it must not exceed the six fragments in
     * resultList, or getItem would index past the end.
     */
    @BindArray(R.array.search_result_title)
    String[] mTitles;
    @BindView(R.id.stl_search_detail_title)
    SmartTabLayout topTab;
    @BindView(R.id.vp_search_detal)
    ViewPager mViewPager;
    @BindView(R.id.v_cloading)
    CommonLoadingView mCvLoading;

    /**
     * True while a fragment-driven request is in flight; showLoading and hideLoading do nothing
     * then, and showData or showFailureMessage reset it.
     */
    protected boolean isRefreshing = false;

    private boolean mHasLoadSuccessOnce = false;

    /**
     * Index i holds the fragment for category i + 1; the casts in refreshCurrentData, showData,
     * loadingHide and refreshHide depend on this exact order.
     */
    private List<SearchResultListBaseActivity> resultList;

    //当前显示的分类
    private int currentSelectCate = 1;

    // Tabs whose results belong to an earlier search text, indexed by category minus one.
    private boolean[] mStaleTabs = new boolean[6];


    /**
     * Builds the main component with a MainModule bound to this activity and injects it, which
     * fills mPresenter.
     */
    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().
                mainModule(new MainModule(this)).
                build().
                inject(this);
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_search_result);
    }

    /**
     * The adapter is attached before resultList is filled; getItem reads resultList by position,
     * so it must hold one fragment per title by the time the pager asks for pages.
     */
    @Override
    protected void initView() {
        setSearchBarText();
        initViewPagerAdapter();
        resultList = new ArrayList<>();
        SearchResultListLessonActivity lessonActivity = new SearchResultListLessonActivity();
        SearchResultListTutorActivity tutorActivity = new SearchResultListTutorActivity();
        SearchResultListQAsActivity qAsActivity = new SearchResultListQAsActivity();
        SearchResultListCampaignActivity campaignActivity = new SearchResultListCampaignActivity();
        SearchResultListEvaluationActivity evaluationActivity = new SearchResultListEvaluationActivity();
        SearchResultListArticleActivity articleActivity = new SearchResultListArticleActivity();
        resultList.add(lessonActivity);
        resultList.add(tutorActivity);
        resultList.add(qAsActivity);
        resultList.add(campaignActivity);
        resultList.add(evaluationActivity);
        resultList.add(articleActivity);
    }

    /**
     * Tab position p always maps to resultList.get(p), and the tab labels come from getPageTitle.
     */
    private void initViewPagerAdapter() {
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

        // The tab strip builds its tabs from the adapter's titles and reports the pager's page
        // changes to the listener set in initEvent.
        topTab.setViewPager(mViewPager);
    }

    /**
     * Requires a "searchText" extra; missing extras or a null string throw here. The cursor is
     * placed after the last character.
     */
    private void setSearchBarText() {
        String text = getIntent().getExtras().getString("searchText");
        searchBar.setText(text);
        searchBar.setSelection(text.length());
        
    }

    @Override
    protected void initEvent() {
        GeneralUtils.checkEmoji(searchBar);
        // Returning false lets the default editor-action handling run; pressing the keyboard
        // action only calls hideInput and does not start a search.
        searchBar.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                hideInput();
                return false;
            }
        });
        topTab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int selectPosition) {
                // Acts only when the category really changes; for example, selecting position 2
                // gives category 3, and if 3 is already current nothing happens.
                if (currentSelectCate != (selectPosition + 1)) {
                    topTab.setSmoothScrollingEnabled(false);
                    currentSelectCate = (selectPosition + 1);
                    refreshCurrentData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * First load: page 1 of category 1, with isRefreshing still false so the full-screen loader is
     * shown.
     */
    @Override
    protected void obtainData() {
        fetchData(1);
    }


    /**
     * Sends nothing when the search bar is empty; otherwise requests 20 items of the given page
     * for the current text and category. The text is read from the bar at call time, so tab
     * switches and paging use whatever is typed, even if it was not submitted.
     */
    private void fetchData(Integer currentPageNo) {
        if (!TextUtils.isEmpty(searchBar.getText())) {
            mPresenter.fetchSearchDetailData(currentPageNo, 20, searchBar.getText().toString(), currentSelectCate);
        }
    }

    /**
     * Called by the list fragments; the page comes from the fragment but the category from
     * currentSelectCate, so it always targets the selected tab.
     */
    public void refreshCurrentData(Integer currentPageNo) {
        isRefreshing = true;
        fetchData(currentPageNo);
    }


    /**
     * Fetches page 1 only when the newly shown tab has nothing yet or holds results of an earlier
     * search, so tabs that already hold current results keep them when switched back to.
     */
    private void refreshCurrentData() {
        // Example: searching while on category 2 marks tabs 1, 3, 4, 5 and 6 stale; switching to
        // category 4 finds mStaleTabs[3] true, clears it and refetches page 1 whatever the tab
        // holds.
        Integer pageNo = 1;
        if (mStaleTabs[currentSelectCate - 1]) {
            mStaleTabs[currentSelectCate - 1] = false;
            fetchData(pageNo);
            return;
        }
        //1-课程 2-名师 3-问答 4-活动 5-好评 6-资讯
        if (currentSelectCate == 1) {
            SearchResultListLessonActivity aty = (SearchResultListLessonActivity) resultList.get(0);
            if (aty.getContentDataList() == null || aty.getContentDataList().size() <= 0) {
                fetchData(pageNo);
            }
        } else if (currentSelectCate == 2) {
            SearchResultListTutorActivity aty = (SearchResultListTutorActivity) resultList.get(1);
            if (aty.getContentDataList() == null || aty.getContentDataList().size() <= 0) {
                fetchData(pageNo);
            }
        } else if (currentSelectCate == 3) {
            SearchResultListQAsActivity aty = (SearchResultListQAsActivity) resultList.get(2);
            if (aty.getContentDataList() == null || aty.getContentDataList().size() <= 0) {
                fetchData(pageNo);
            }
        } else if (currentSelectCate == 4) {
            SearchResultListCampaignActivity aty = (SearchResultListCampaignActivity) resultList.get(3);
            if (aty.getContentDataList() == null || aty.getContentDataList().size() <= 0) {
                fetchData(pageNo);
            }
        } else if (currentSelectCate == 5) {
            SearchResultListEvaluationActivity aty = (SearchResultListEvaluationActivity) resultList.get(4);
            if (aty.getContentDataList() == null || aty.getContentDataList().size() <= 0) {
                fetchData(pageNo);
            }
        } else if (currentSelectCate == 6) {
            SearchResultListArticleActivity aty = (SearchResultListArticleActivity) resultList.get(5);
            if (aty.getContentDataList() == null || aty.getContentDataList().size() <= 0) {
                fetchData(pageNo);
            }
        }
    }

    /**
     * Bound to the back view; it runs the normal back handling.
     */
    @OnClick(R.id.back)
    public void backPressed() {
        onBackPressed();
    }

    /**
     * Only the current tab is fetched now; every other tab is marked stale and refetched on its
     * next selection. isRefreshing is not set, so the full-screen loader appears unless a fragment
     * request is already in flight.
     */
    @OnClick(R.id.btn_search)
    public void searchBtnPressed() {
        hideInput();
        Arrays.fill(mStaleTabs, true);
        mStaleTabs[currentSelectCate - 1] = false;
        fetchData(1);
    }

    /**
     * Skipped while isRefreshing, so a pull-to-refresh or load-more does not cover the screen.
     */
    @Override
    public void showLoading() {
        if (!isRefreshing) {
            mCvLoading.setVisibility(View.VISIBLE);
            mCvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing) {
            mCvLoading.setVisibility(View.GONE);
            mCvLoading.complete();
        }
    }

    /**
     * Only SearchResultEntity is handled. The entity section matching the category selected when
     * the response arrives goes to that tab's fragment, with its hasMore flag. A null section or
     * list leaves the fragment untouched, but the flags at the end are still reset.
     */
    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(SearchResultEntity.class)) {
            SearchResultEntity entity = (SearchResultEntity) clazz.cast(data);
            if (currentSelectCate == 1) {
                SearchResultListLessonActivity aty = (SearchResultListLessonActivity) resultList.get(0);
                if (entity.getCourseAlbums() != null && entity.getCourseAlbums().getList() != null) {
                    aty.setContentDataList(entity.getCourseAlbums().getList());
                    // Pull-up loading is enabled only when the server reports more pages.
                    aty.setLoadMore(entity.getCourseAlbums().isHasMore());
                }
            } else if (currentSelectCate == 2) {
                SearchResultListTutorActivity aty = (SearchResultListTutorActivity) resultList.get(1);
                if (entity.getTeachers() != null && entity.getTeachers().getList() != null) {
                    aty.setContentDataList(entity.getTeachers().getList());
                    aty.setLoadMore(entity.getTeachers().isHasMore());
                }
            } else if (currentSelectCate == 3) {
                SearchResultListQAsActivity aty = (SearchResultListQAsActivity) resultList.get(2);
                if (entity.getQas() != null && entity.getQas().getList() != null) {
                    aty.setContentDataList(entity.getQas().getList());
                    aty.setLoadMore(entity.getQas().isHasMore());
                }
            } else if (currentSelectCate == 4) {
                SearchResultListCampaignActivity aty = (SearchResultListCampaignActivity) resultList.get(3);
                if (entity.getActivitys() != null && entity.getActivitys().getList() != null) {
                    aty.setContentDataList(entity.getActivitys().getList());
                    aty.setLoadMore(entity.getActivitys().isHasMore());
                }
            } else if (currentSelectCate == 5) {
                SearchResultListEvaluationActivity aty = (SearchResultListEvaluationActivity) resultList.get(4);
                if (entity.getEvaluations() != null && entity.getEvaluations().getList() != null) {
                    aty.setContentDataList(entity.getEvaluations().getList());
                    aty.setLoadMore(entity.getEvaluations().isHasMore());
                }
            } else if (currentSelectCate == 6) {
                SearchResultListArticleActivity aty = (SearchResultListArticleActivity) resultList.get(5);
                if (entity.getInfos() != null && entity.getInfos().getList() != null) {
                    aty.setContentDataList(entity.getInfos().getList());
                    aty.setLoadMore(entity.getInfos().isHasMore());
                }
            }
            // Reset only for SearchResultEntity results; other data types leave isRefreshing as it
            // was.
            isRefreshing = false;
            mHasLoadSuccessOnce = true;
        }
    }

    /**
     * isRefreshing is cleared first so the next showLoading and hideLoading act again. If msg
     * equals the literal compared here, the stored login token is reset to empty and fetched
     * again, with no toast and no change to list or loader. Any other message is shown as a toast,
     * the current tab's indicators are stopped and the overlay is hidden directly.
     */
    @Override
    public void showFailureMessage(String msg) {
        isRefreshing = false;
        if (msg.equals("请登录")) {
            Common.refreshLoginToken(this, "");
            Common.getUserToken(this);
        } else {
            ToastUtil.show(msg);
            refreshHide();
            mCvLoading.setVisibility(View.GONE);
        }
    }

    /**
     * Passing null to setContentDataList in the fragments shown only makes the empty view visible
     * and stops the indicators; items already held stay.
     */
    private void loadingHide() {
        if (currentSelectCate == 1) {
            SearchResultListLessonActivity aty = (SearchResultListLessonActivity) resultList.get(0);
            aty.setContentDataList(null);
        } else if (currentSelectCate == 2) {
            SearchResultListTutorActivity aty = (SearchResultListTutorActivity) resultList.get(1);
            aty.setContentDataList(null);
        } else if (currentSelectCate == 3) {
            SearchResultListQAsActivity aty = (SearchResultListQAsActivity) resultList.get(2);
            aty.setContentDataList(null);
        } else if (currentSelectCate == 4) {
            SearchResultListCampaignActivity aty = (SearchResultListCampaignActivity) resultList.get(3);
            aty.setContentDataList(null);
        } else if (currentSelectCate == 5) {
            SearchResultListEvaluationActivity aty = (SearchResultListEvaluationActivity) resultList.get(4);
            aty.setContentDataList(null);
        } else if (currentSelectCate == 6) {
            SearchResultListArticleActivity aty = (SearchResultListArticleActivity) resultList.get(5);
            aty.setContentDataList(null);
        }
    }

    /**
     * Stops both pull-to-refresh and load-more indicators on the selected tab's list; on failure
     * setContentDataList is not called, so this is what ends them.
     */
    private void refreshHide() {
        if (currentSelectCate == 1) {
            SearchResultListLessonActivity aty = (SearchResultListLessonActivity) resultList.get(0);
            aty.listView.stopRefresh();
            aty.listView.stopLoadMore();
        } else if (currentSelectCate == 2) {
            SearchResultListTutorActivity aty = (SearchResultListTutorActivity) resultList.get(1);
            aty.listView.stopRefresh();
            aty.listView.stopLoadMore();
        } else if (currentSelectCate == 3) {
            SearchResultListQAsActivity aty = (SearchResultListQAsActivity) resultList.get(2);
            aty.listView.stopRefresh();
            aty.listView.stopLoadMore();
        } else if (currentSelectCate == 4) {
            SearchResultListCampaignActivity aty = (SearchResultListCampaignActivity) resultList.get(3);
            aty.listView.stopRefresh();
            aty.listView.stopLoadMore();
        } else if (currentSelectCate == 5) {
            SearchResultListEvaluationActivity aty = (SearchResultListEvaluationActivity) resultList.get(4);
            aty.listView.stopRefresh();
            aty.listView.stopLoadMore();
        } else if (currentSelectCate == 6) {
            SearchResultListArticleActivity aty = (SearchResultListArticleActivity) resultList.get(5);
            aty.listView.stopRefresh();
            aty.listView.stopLoadMore();
        }
    }

}
