/*
 * Shows a list of books with an optional advert banner on top, loaded page by page through
 * BooksPresenter. initView builds the banner and the list adapter once. Each fetch asks the
 * presenter for a page, and the result comes back in display, which fills the banner, replaces or
 * appends book rows and toggles the empty view. The banner turns pages automatically only between
 * onResume and onPause. Tapping a book opens its detail screen; tapping an advert is routed by its
 * link type in skipToConcernPage.
 */
package com.lanrovex.bangyan.view.fragment.book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.book.BooksHomeRes;
import com.lanrovex.bangyan.presenter.book.BooksPresenter;
import com.lanrovex.bangyan.view.activity.book.BooksDetailActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignDetailActivity;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.mind.MindTestActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.base.WebImageBannerHolder;
import com.lanrovex.bangyan.view.adapter.book.RcvBookAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.fragment.base.RefreshLoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

import java.util.ArrayList;
import java.util.List;

public class BookFragment extends RefreshLoadingFragment<BooksPresenter> {

    @BindView(R.id.swipe_target)
    RecyclerView mRcvBook;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.sll_book_refresh)
    SwipeToLoadLayout mSllBookRefresh;
    /**
     * Not bound from the layout: it is created in initView and becomes the adapter's header only
     * when a response carries adverts.
     */
    ConvenientBanner mCbBookBanner;
    /**
     * Sent to the presenter on every fetch; it stays null unless setCategory is called before the
     * first request.
     */
    private String mCategory;
    private BooksHomeRes booksHomeRes;
    private RcvBookAdapter rcvBookAdapter;

    /**
     * The same list instance is handed to the adapter and read by the row click listener, so a
     * tapped position indexes directly into it.
     */
    private List<RcvBookAdapter.Book> bookShows;
    /**
     * Replaced by each response; banner clicks index into it, which lines up because the banner's
     * picture list is built from it in the same order.
     */
    private List<CmnAdvert> adverts;

    public BookFragment() {
    }

    public void setCategory(String category) {
        mCategory = category;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_book;
    }

    @Override
    protected void initView() {
        bookShows = new ArrayList<>();
        mRcvBook.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvBook.setItemAnimator(new DefaultItemAnimator());
        mRcvBook.addItemDecoration(new SpaceVerticalDecoration(getContext(), 26));
        //banner初始
        mCbBookBanner = new ConvenientBanner(getContext());
        // The height is given in pt and converted to pixels by DensityHelper, so the banner keeps
        // its proportion across screen densities.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int) DensityHelper.pt2px(getContext(), 291));
        mCbBookBanner.setLayoutParams(lp);
        // Looping is on by default; display turns it off again when a response has exactly one
        // advert.
        mCbBookBanner.setCanLoop(true);
        mCbBookBanner.setBackgroundResource(R.color.white);
        mCbBookBanner.setPageIndicator(new int[]{R.drawable.ico_articles_banner_indicator, R.drawable.ico_blue_point})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        mCbBookBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position is the banner page index, and page i was built from adverts.get(i),
                // so this is the advert the user tapped.
                CmnAdvert advert = adverts.get(position);
                skipToConcernPage(advert.getLinkType(),advert.getLinkValue());
            }
        });

        rcvBookAdapter = new RcvBookAdapter(getContext(), bookShows);
        rcvBookAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getContext(), BooksDetailActivity.class);
                // Uses the same extra key as link type "3" in skipToConcernPage, so a book row and
                // a book advert open the detail screen the same way.
                intent.putExtra("param_books_id", bookShows.get(position).getmBookId());
                startActivity(intent);
            }
        });
        mRcvBook.setAdapter(rcvBookAdapter);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Turning starts only once the banner exists, advancing every 2000 ms while the fragment
        // is resumed.
        if (mCbBookBanner != null) {
            mCbBookBanner.startTurning(2000);
        }
    }

    @Override
    public void display(Object data, Class clazz) {
        // Other result classes are ignored; if data is not a BooksHomeRes, the cast throws
        // ClassCastException.
        if (clazz.equals(BooksHomeRes.class)) {
            booksHomeRes = (BooksHomeRes) clazz.cast(data);
            if (booksHomeRes != null) {
                //处理广告请求
                boolean hasBanner = false;
                adverts = booksHomeRes.getAdverts();
                // For example, 3 adverts give 3 picture addresses and 3 banner pages, and
                // hasBanner becomes true; a null or empty list hides the banner instead.
                if (adverts != null && adverts.size() > 0) {
                    hasBanner = true;
                    List<String> bannerUrls = new ArrayList<>();
                    for (CmnAdvert adBean : adverts) {
                        bannerUrls.add(adBean.getPic());
                    }
                    mCbBookBanner.setPages(new CBViewHolderCreator<WebImageBannerHolder>() {
                        @Override
                        public WebImageBannerHolder createHolder() {
                            return new WebImageBannerHolder();
                        }
                    }, bannerUrls);
                } else {
                    mCbBookBanner.setVisibility(View.GONE);
                }
                //只有一张图不转.
                if (adverts != null && adverts.size() == 1) {
                    mCbBookBanner.stopTurning();
                    mCbBookBanner.setPointViewVisible(false);
                    mCbBookBanner.setCanLoop(false);
                }
                // Rows change only when the response holds at least one book; for example, page 1
                // with 20 books clears the list and adds 20 rows, and page 2 adds its rows after
                // them.
                if (booksHomeRes.getBooks() != null && booksHomeRes.getBooks().getPages() != null && booksHomeRes.getBooks().getPages().size() > 0) {
                    // Tells the base class whether the server reports further pages.
                    hasMore(booksHomeRes.getBooks().hasMore());
                    List<BooksHomeRes.Books> bookses = booksHomeRes.getBooks().getPages();
                    if (mPageNo == 1)
                        bookShows.clear();
                    for (BooksHomeRes.Books book : bookses)
                        bookShows.add(new RcvBookAdapter.Book(book.getBookId(), book.getTitle(), book.getTarget(), book.getCategoryName(), book.getReferee(), book.getPayNum(), book.getCover()));
                    // The header is set only when adverts exist in this response.
                    if (hasBanner)
                        rcvBookAdapter.setHeaderView(mCbBookBanner);
                    // The same list is passed back before the full refresh, so the adapter redraws
                    // every row, header included.
                    rcvBookAdapter.setmDataList(bookShows);
                    rcvBookAdapter.notifyDataSetChanged();
                    mCncNoContent.setVisibility(View.GONE);
                } else {
                    // Shown whenever this response carries no book entries, whatever page was
                    // requested.
                    mCncNoContent.setVisibility(View.VISIBLE);
                }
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
        // The content view and the refresh view are the same SwipeToLoadLayout, so loading and
        // refresh states both act on the whole list area.
        return mSllBookRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turning stops while the fragment is paused so the banner does not keep scrolling off
        // screen; onResume starts it again.
        if (mCbBookBanner != null) {
            mCbBookBanner.stopTurning();
        }
    }

    @Override
    public void fetch(int page, int pageSize) {
        // The pageSize argument is not used; each request asks for 20 items, together with the
        // current category and the requested page number.
        mPresenter.getBookList(mCategory, page, 20);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllBookRefresh;
    }

    /**
     * Maps an advert's link type string to a target screen, passing busId under the extra key that
     * screen reads; a link type not listed here opens nothing.
     */
    private void skipToConcernPage(String linkType, String busId) {

        if (linkType.equals("1")) {
            Intent intent = new Intent(getActivity(), TutorDetailAty.class);
            Bundle b = new Bundle();
            b.putString("tutorId",busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("2")) {
            Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("selectedCourse", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("3")) {
            Intent intent = new Intent(getActivity(), BooksDetailActivity.class);
            intent.putExtra("param_books_id", busId);
            startActivity(intent);
        } else if (linkType.equals("4")) {
            Intent intent = new Intent(getActivity(), CampaignDetailActivity.class);
            intent.putExtra("campaign_id", busId);
            startActivity(intent);
        } else if (linkType.equals("5")) {
            Intent intent = new Intent(getActivity(), WendaDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("qaId",busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("6")) {
            Intent intent = new Intent(getActivity(), SimulationDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("exercisesId", busId);
            intent.putExtras(b);
            startActivity(intent);
        } else if (linkType.equals("7")) {
            //用户行为测试
            Intent intent = new Intent(getActivity(), MindTestActivity.class);
            intent.putExtra("param_title", "用户行为测试");
            // The page address carries busId and the current token from Common.getmToken, so the
            // test page receives the logged-in session.
            intent.putExtra("param_url", "https://admin.service.example/h5/evaluationStart?evaluationId=" + busId + "&token=" + Common.getmToken());
            startActivity(intent);
        } else if (linkType.equals("8")) {
            Intent intent = new Intent(getContext(), CommonWebView.class);
            Bundle b = new Bundle();
            b.putString("type", "info");
            // busId goes in twice: inside the page address and as a separate extra alongside the
            // share title and text.
            b.putString("html", "http://admin.service.example/h5/infoDetails?infoId=" + busId);
            b.putString("busId", busId);
            b.putString("shareTitle", "资讯");
            b.putString("shareContent", " ");
            intent.putExtras(b);
            startActivity(intent);
        }
    }
}
