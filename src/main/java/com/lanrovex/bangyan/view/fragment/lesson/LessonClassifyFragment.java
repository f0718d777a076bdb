/*
 * Shows a paged list of albums for one category and opens an album's detail screen when a row is
 * tapped. Nothing loads until setCategory has stored a category, because fetch skips the presenter
 * call while it is null. Each presenter response comes back through display, which turns every
 * album into an adapter row. The inherited page number decides the rest: page 1 builds a new
 * adapter and album list, and a later page appends to both in the same order. A response with no
 * albums shows the no-content view instead.
 */
package com.lanrovex.bangyan.view.fragment.lesson;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.album.AlbumCategoryListRes;
import com.lanrovex.bangyan.model.entity.album.CmnAlbum;
import com.lanrovex.bangyan.presenter.album.AlbumCategoryPresenter;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.adapter.lesson.RcvLessonClassifyListAdapter;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class LessonClassifyFragment extends RefreshLoadingFragment<AlbumCategoryPresenter> {
    @BindView(R.id.swipe_target)
    RecyclerView mRcvLessonClassify;
    @BindView(R.id.sll_lesson_refresh)
    SwipeToLoadLayout mSllRefresh;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;

    /**
     * Stays null until setCategory is called, and while it is null fetch sends no request.
     */
    private String mCategory;

    /**
     * Holds the albums in the same order as the adapter's rows, so a row position is also an index
     * into this list.
     */
    private List<CmnAlbum> mAlbums;

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_lesson_classify;
    }

    @Override
    protected void initView() {
        mRcvLessonClassify.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvLessonClassify.setItemAnimator(new DefaultItemAnimator());
        mRcvLessonClassify.addItemDecoration(new SpaceVerticalDecoration(getContext(), 30.0F));
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void fetch(int page, int pageSize) {
        // Without a category no request is made, so display is never reached and the list stays as
        // it was.
        if (mCategory != null) {
            mPresenter.getAlbums(mCategory, page, pageSize);
        }
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllRefresh;
    }

    @Override
    public void display(Object data, Class c) {
        if (c.equals(AlbumCategoryListRes.class)) {
            AlbumCategoryListRes albumCategoryListRes = (AlbumCategoryListRes) c.cast(data);
            // A null response, null album block, null page list or empty page list all count as no
            // content. This holds for later pages too, and in that case hasMore is not updated.
            if (albumCategoryListRes != null && albumCategoryListRes.getAlbums() != null && albumCategoryListRes.getAlbums().getPages() != null && albumCategoryListRes.getAlbums().getPages().size() > 0) {
                hasMore(albumCategoryListRes.getAlbums().hasMore());
                final List<CmnAlbum> freeAlbums = albumCategoryListRes.getAlbums().getPages();
                if (freeAlbums != null) {
                    List<RcvLessonClassifyListAdapter.Lesson> lessons = new ArrayList<>();
                    for (CmnAlbum freeAlbum : freeAlbums) {
                        // Free albums show a price of zero whatever their stored price. For
                        // example, isFree 1 with price 19.9 gives 0.0, and isFree 0 with price
                        // 19.9 gives 19.9.
                        lessons.add(new RcvLessonClassifyListAdapter.Lesson(
                                freeAlbum.getAlbumName(),
                                freeAlbum.getDesc(),
                                freeAlbum.getRealName(),
                                freeAlbum.getRecommendNum(),
                                freeAlbum.getDrama(),
                                freeAlbum.getIsFree() == 1 ? 0.0F : freeAlbum.getPrice(),
                                freeAlbum.getCover()));
                    }
                    if (mPageNo == 1) {
                        // The page is copied, so later addAll calls grow this list and not the
                        // response's own list.
                        mAlbums = new ArrayList<>(freeAlbums);
                        RcvLessonClassifyListAdapter adapter = new RcvLessonClassifyListAdapter(getContext(), lessons);
                        adapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                            @Override
                            public void onItemClick(View view, int i) {
                                Intent intent = new Intent(getContext(), LessonDetailActivity.class);
                                Bundle b = new Bundle();
                                // The click index is looked up in the albums of every page loaded,
                                // as the adapter holds their rows.
                                b.putString("albumId", mAlbums.get(i).getAlbumId());
                                intent.putExtras(b);
                                startActivity(intent);
                            }
                        });
                        mRcvLessonClassify.setAdapter(adapter);
                    } else {
                        // If no adapter has been set yet, the page is dropped and mAlbums is left
                        // untouched, which keeps it in step with the rows shown.
                        RcvLessonClassifyListAdapter adapter = (RcvLessonClassifyListAdapter) mRcvLessonClassify.getAdapter();
                        if (adapter != null) {
                            // The albums are appended before the rows are inserted and in the same
                            // order. After a second page of 10, position 12 therefore maps to
                            // mAlbums.get(12).
                            mAlbums.addAll(freeAlbums);
                            adapter.insertItems(lessons);
                        }
                    }
                }
                mCncNoContent.setVisibility(View.GONE);
            } else {
                mCncNoContent.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);


    }

    @Override
    public View getContentView() {
        return mSllRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    /**
     * This only stores the category and does not start a load, so it must run before the first
     * fetch for anything to appear.
     */
    public void setCategory(String category) {
        mCategory = category;
    }
}
