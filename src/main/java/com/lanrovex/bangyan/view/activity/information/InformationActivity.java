/*
 * Shows a tabbed list of information categories whose page title depends on an integer type passed
 * in the launch intent. obtainView reads the type and sets the title, fetch asks the presenter for
 * category data with that type, and display turns an InformationHomeRes result into one
 * InformationFragment page per category and links the tab strip to the pager. A null result or an
 * empty category list shows the no-content view instead. The base class gets its loading and
 * content views from getLoadingView and getResultView.
 */
package com.lanrovex.bangyan.view.activity.information;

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
import com.lanrovex.bangyan.model.entity.information.InformationHomeRes;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.fragment.information.InformationFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.List;

/**
 * Title:资讯页面
 */
public class InformationActivity extends LoadingActivity<InformationHomePresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;

    @BindView(R.id.stl_book_category)
    SmartTabLayout mStlBookCategory;
    @BindView(R.id.vp_book)
    ViewPager mVpBook;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.ll_content)
    LinearLayout mLlContent;

    /**
     * Category id sent with every home-data request; it keeps the value "-1", as nothing here
     * assigns it.
     */
    private String mCategory = "-1";
    /**
     * Defaults to 1 both here and when the intent has no PARAM_TYPE extra; it goes to the
     * presenter request and to every page fragment.
     */
    private int mType = 1;
    /**
     * Intent extra key for the type; values 1, 2 and 3 each select their own title in obtainView.
     */
    public static final String PARAM_TYPE = "param_info_type";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_books);
    }


    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    void onBack(){
        this.onBackPressed();
    }

    @Override
    public void obtainView() {
        // A missing extra falls back to type 1, which gets the first info title.
        mType = getIntent().getIntExtra(PARAM_TYPE, 1);

        int titleId = -1;
        switch (mType) {
            case 1:
                titleId = R.string.title_activity_info_1;
                break;
            case 2:
                titleId = R.string.title_activity_info_2;
                break;
            case 3:
                titleId = R.string.title_activity_info_3;
                break;
        }

        mTvTitleBarText.setText(titleId);
    }

    @Override
    public void display(Object data, final Class clazz) {
        // Only InformationHomeRes results are handled; data of any other class is ignored.
        if (clazz.equals(InformationHomeRes.class)) {
            InformationHomeRes informationHomeRes = InformationHomeRes.class.cast(data);

            if(null!=informationHomeRes){
                final List<InformationHomeRes.Category> categories = informationHomeRes.getCategories();
                // A null result or an empty category list shows the no-content view, and the pager
                // gets no adapter.
                if (null != categories && categories.size() > 0) {
                    FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            String category = categories.get(position).getCategoryId();
                            String categoryName = categories.get(position).getCategoryName();

                            Fragment fragment;
                            if ("-1".equals(category)) {
                                InformationFragment informationFragment = new InformationFragment();
                                informationFragment.setCategory(category);
                                informationFragment.setCategoryName(categoryName);
                                informationFragment.setType(mType);
                                fragment = informationFragment;
                            } else {
                                InformationFragment informationFragment = new InformationFragment();
                                informationFragment.setCategory(category);
                                informationFragment.setCategoryName(categoryName);
                                informationFragment.setType(mType);
                                fragment = informationFragment;
                            }
                            return fragment;
                        }

                        @Override
                        public int getCount() {
                            // The page count is the size of the final captured list, so the pager
                            // shows exactly one page per category.
                            return categories.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            // The tab strip takes its labels from here once it is linked to the
                            // pager.
                            return categories.get(position).getCategoryName();
                        }
                    };
                    mVpBook.setAdapter(adapter);
                    // Linked after setAdapter, because the tab strip builds its tabs from the
                    // pager's adapter and its page titles.
                    mStlBookCategory.setViewPager(mVpBook);
                }else {
                    mCncNoContent.setVisibility(View.VISIBLE);
                }
            }else {
                mCncNoContent.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {
        // Uses mPresenter, which inject must fill before this runs; the request carries the fixed
        // category and the type read from the intent.
        mPresenter.getHomeData(mCategory, mType, 1, 1000);
    }

    @Override
    public void inject() {
        // Dagger component injection, which fills mPresenter through
        // InformationActivity_MembersInjector.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // Hands the content container to the base loading flow, paired with the loading view
        // returned below.
        return mLlContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }
}
