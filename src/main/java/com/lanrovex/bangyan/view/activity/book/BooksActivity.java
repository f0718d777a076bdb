/*
 * Shows books grouped by category. fetch asks the presenter for the book list with category "-1",
 * page 1 and size 20. display turns the returned category list into one ViewPager page per
 * category, with a SmartTabLayout tab strip above it, and a missing or empty result shows the
 * no-content view instead. getLoadingView and getResultView hand the loading and content views to
 * LoadingActivity.
 */
package com.lanrovex.bangyan.view.activity.book;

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
import com.lanrovex.bangyan.model.entity.book.BooksHomeRes;
import com.lanrovex.bangyan.presenter.book.BooksPresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.fragment.book.BookCategoryFragment;
import com.lanrovex.bangyan.view.fragment.book.BookFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.List;

public class BooksActivity extends LoadingActivity<BooksPresenter> {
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
     * Category id sent with the request; display gives a BookFragment to the page whose id equals
     * this same "-1".
     */
    private String mCategory = "-1";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_books);
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_book);
    }

    @Override
    public void display(Object data, Class clazz) {
        // Results of any other class are ignored. clazz.cast returns null for null data, which
        // ends in the no-content branch below.
        if(clazz.equals(BooksHomeRes.class)){
            final BooksHomeRes booksHomeRes = (BooksHomeRes) clazz.cast(data);
            if(booksHomeRes != null){
                final List<BooksHomeRes.Category> categories = booksHomeRes.getCategories();
                if(categories != null && categories.size() > 0){
                    // The adapter captures categories, so the page count, titles and fragment
                    // choice all follow that one list. FragmentPagerAdapter calls getItem only for
                    // positions whose fragment the fragment manager does not already hold.
                    FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            String category = categories.get(position).getCategoryId();
                            RefreshLoadingFragment fragment;
                            // Example: categories with ids "-1" and "7" give a BookFragment at
                            // position 0 and a BookCategoryFragment at position 1, and each is
                            // given its own id.
                            if("-1".equals(category)){
                                BookFragment bookFragment= new BookFragment();
                                fragment = bookFragment;
                                bookFragment.setCategory(category);
                            } else {
                                BookCategoryFragment categoryFragment = new BookCategoryFragment();
                                fragment = categoryFragment;
                                categoryFragment.setCategory(category);
                            }
                            return fragment;
                        }

                        @Override
                        public int getCount() {
                            return categories.size();
                        }

                        @Override
                        public CharSequence getPageTitle(int position) {
                            return categories.get(position).getCategoryName();
                        }
                    };
                    // The adapter is set before setViewPager because the tab strip builds its tabs
                    // from the pager's adapter.
                    mVpBook.setAdapter(adapter);
                    mStlBookCategory.setViewPager(mVpBook);
                } else {
                    mCncNoContent.setVisibility(View.VISIBLE);
                }
            } else {
                mCncNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {
        // Always requests the first page of 20; this screen does no paging.
        mPresenter.getBookList(mCategory,1,20);
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return mLlContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }
}
