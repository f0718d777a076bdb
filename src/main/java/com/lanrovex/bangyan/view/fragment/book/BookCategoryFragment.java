/*
 * Shows one category's books as a paged, pull-to-refresh vertical list. Call setCategory before
 * the first load, because each fetch passes mCategory together with the page number and size to
 * BooksPresenter.getBookList. Results arrive in display, which turns each BooksHomeRes page entry
 * into an adapter row in bookShows, replacing the rows on page 1 and appending them on later
 * pages. Tapping a row opens the book detail screen with that book's id. The loading view and the
 * swipe layout serve as the base class's loading and content views.
 */
package com.lanrovex.bangyan.view.fragment.book;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.book.BooksHomeRes;
import com.lanrovex.bangyan.presenter.book.BooksPresenter;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.adapter.book.RcvBookCategoryAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

/**
 * 图书类Fragment
 */

public class BookCategoryFragment extends RefreshLoadingFragment<BooksPresenter> {

    @BindView(R.id.swipe_target)
    RecyclerView mRcvBook;

    @BindView(R.id.sll_book_refresh)
    SwipeToLoadLayout mSllBookRefresh;

    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;


    private String mCategory;

    private RcvBookCategoryAdapter rcvBookCategoryAdapter;
    /**
     * This list is shared with the adapter and read by the click handler, so adapter positions
     * index straight into it.
     */
    private List<RcvBookCategoryAdapter.Book> bookShows = new ArrayList<>();

    public void setCategory(String category){
        mCategory = category;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_book_category;
    }

    @Override
    protected void initView() {
        mRcvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvBook.setItemAnimator(new DefaultItemAnimator());
        mRcvBook.addItemDecoration(new SpaceVerticalDecoration(getContext(), 26f));
        rcvBookCategoryAdapter = new RcvBookCategoryAdapter(getContext(), bookShows);

        rcvBookCategoryAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), BooksDetailActivity.class);
                // The receiving activity has to read the id under this same key.
                intent.putExtra("param_books_id", bookShows.get(position).getmBookId());
                startActivity(intent);
            }
        });

        mRcvBook.setAdapter(rcvBookCategoryAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void fetch(int pageNo, int pageSize) {
        mPresenter.getBookList(mCategory, pageNo, pageSize);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllBookRefresh;
    }

    @Override
    public void display(Object data, Class clazz) {
        // Results of any other class are ignored here.
        if (clazz.equals(BooksHomeRes.class)) {
            BooksHomeRes booksHomeRes = (BooksHomeRes)clazz.cast(data);
            if (booksHomeRes != null) {
                // A null or empty page shows the no-content view, even for a later page. In that
                // case rows already listed stay in place, and hasMore is not updated.
                if (booksHomeRes.getBooks() != null && booksHomeRes.getBooks().getPages() != null
                        && booksHomeRes.getBooks().getPages().size() > 0) {

                    hasMore(booksHomeRes.getBooks().hasMore());

                    List<BooksHomeRes.Books> bookses = booksHomeRes.getBooks().getPages();
                    // Page 1 means a first load or a refresh, so old rows are dropped. For
                    // example, after pages 1 and 2 (40 rows at the default page size of 20), a
                    // refresh leaves only the new page's rows.
                    if (mPageNo == 1 ) {
                        bookShows.clear();
                    }
                    for (BooksHomeRes.Books book : bookses) {
                        bookShows.add(new RcvBookCategoryAdapter.Book(
                                book.getBookId(), book.getTitle(), book.getTarget(), book.getReferee(), book.getPayNum(), book.getCover()));
                    }

                    // The adapter gets the same list object back, and then every row is redrawn.
                    rcvBookCategoryAdapter.setmDataList(bookShows);
                    rcvBookCategoryAdapter.notifyDataSetChanged();

                    mCncNoContent.setVisibility(View.GONE);
                }else {

                    mCncNoContent.setVisibility(View.VISIBLE);
                }

            } else {
                mCncNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void inject() {
        // mMainComponent is built in componentInject just before this call.
        mMainComponent.inject(this);
    }

    @Override
    public View getContentView() {
        return mSllBookRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }
}
