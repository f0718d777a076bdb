/*
 * Shows one book list and lets the user buy or share it. obtainView reads the list id from the
 * launching Intent and prepares the RecyclerView and a detached header view. fetch asks the
 * presenter for the detail, and display fills the header and the list once a BooksRes arrives.
 * Until then booksRes stays null, so the buy and share handlers return early. A scroll listener
 * fades the top bar in as the header scrolls away, and the share board's listener builds a web
 * link worded for the chosen platform.
 */
package com.lanrovex.bangyan.view.activity.book;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.OnRecyclerViewListener;
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.book.BooksRes;
import com.lanrovex.bangyan.model.entity.book.CmnBook;
import com.lanrovex.bangyan.presenter.book.BooksDetailPresenter;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransformWithBorder;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.adapter.book.RcvBookDetailAdapter;
import com.lanrovex.bangyan.view.adapter.decoration.SpaceVerticalDecoration;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class BooksDetailActivity extends LoadingActivity<BooksDetailPresenter>{
    /**
     * Intent extra key under which callers pass the book list id that fetch sends to the presenter
     * and that the share link embeds.
     */
    public static final String PARAM_BOOKS_ID = "param_books_id";
    @BindView(R.id.rcv_books)
    RecyclerView mRcvBooks;

    @BindView(R.id.tv_book_detail_title)
    TextView mTvBookDetailTitle;
    @BindView(R.id.rl_top_bar_bg)
    RelativeLayout mRlTopBarBg;
    @BindView(R.id.vw_book_detal_title_sep)
    View mVwTitleSep;
    @BindView(R.id.cnc_no_content)
    CommonNotContentView mCncNoContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;

    View mRcvBookHeader;
    ImageView mIvHeadCover;
    TextView mTvHeadTitle;
    TextView mTvHeadReferee;
    TextView mTvHeadBuy;
    private String mBooksId;
    /**
     * Stays null until display receives a BooksRes; buyButtonPressed and the share listener both
     * check for null before reading it.
     */
    private BooksRes booksRes;
    private int payNum;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_books_detail);
    }

    @Override
    public void obtainView() {
        mBooksId = getIntent().getStringExtra(PARAM_BOOKS_ID);
        // Inflated with no parent so display can hand it to the adapter as its header.
        mRcvBookHeader = LayoutInflater.from(this).inflate(R.layout.item_book_detail_header,null);
        mIvHeadCover = ButterKnife.findById(mRcvBookHeader,R.id.iv_book_detail_header);
        mTvHeadTitle = ButterKnife.findById(mRcvBookHeader,R.id.tv_book_name_header);
        mTvHeadReferee = ButterKnife.findById(mRcvBookHeader,R.id.tv_book_recommend_header);
        mTvHeadBuy = ButterKnife.findById(mRcvBookHeader,R.id.tv_book_buy_header);
        mRcvBooks.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcvBooks.setItemAnimator(new DefaultItemAnimator());
        // This 26 is the same number added back as pt2px(26) in the scroll listener's alpha
        // formula.
        mRcvBooks.addItemDecoration(new SpaceVerticalDecoration(getContext(), 26));
        setTransparentBar(false);
    }

    @Override
    public void display(Object data, Class clazz) {
        // Any other payload type triggers fetch again, so a wrong result leads to another request
        // for the same mBooksId.
        if(clazz.equals(BooksRes.class)){
            booksRes = (BooksRes) clazz.cast(data);
            Glide.with(this)
                    .load(booksRes.getCover())
                    .transform(new BitmapTransformation[]{new GlideRoundTransformWithBorder(getContext(),2,1,
                            getContext().getResources().getColor(R.color.placeholder_gray))})
                    .placeholder(R.drawable.img_tuijian_shudan_morentu)
                    .into(mIvHeadCover);
            mTvHeadTitle.setText(booksRes.getTitle());
            payNum = booksRes.getPayNum();
            mTvHeadBuy.setText(booksRes.getPayNum()+"人购买");
            mTvHeadReferee.setText("推荐人：" + booksRes.getReferee());
            List<CmnBook> containBook = booksRes.getContent();
            List<RcvBookDetailAdapter.Book> books = new ArrayList<>();
            // The recommendation reason goes in as the first entry, so the adapter's list always
            // has one more item than getContent(); for example, three books give four entries.
            books.add(new RcvBookDetailAdapter.Book(booksRes.getReason()));
            for (CmnBook book : containBook) {
                books.add(new RcvBookDetailAdapter.Book(book.getTitle(),book.getPublishers(),book.getAuthor(),book.getPic()));
            }
            RcvBookDetailAdapter rcvBookDetailAdapter = new RcvBookDetailAdapter(getContext(), books);
            rcvBookDetailAdapter.setHeaderView(mRcvBookHeader);
            rcvBookDetailAdapter.addOnRecyclerViewLisener(new OnRecyclerViewListener() {
                @Override
                public void onItemClick(View view, int position) {

                }
            });
            mRcvBooks.setAdapter(rcvBookDetailAdapter);
            // Hides the empty-state view once the list has been filled.
            mCncNoContent.setVisibility(View.GONE);
        }else{
            fetch();
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {
        // Also called from display when it gets a payload that is not a BooksRes.
        mPresenter.getBookListDetail(mBooksId);
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // getResultView and getLoadingView give LoadingActivity the content frame and the loading
        // view it switches between.
        return mFlContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    protected void initEvent() {

        mRcvBooks.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager l = (LinearLayoutManager) recyclerView.getLayoutManager();
                int position = l.findFirstVisibleItemPosition();
                // At least two children are needed because the alpha is measured from child 1's
                // top against child 0's height.
                if(l.getChildCount()>=2) {
                    View secondaryHeader = l.getChildAt(1);
                    int headHeight = l.getChildAt(0).getHeight();
                    int alpha;
                    // fade the top bar in while the header scrolls out of view
                    if (position >= 1) {
                        alpha = 255;
                    } else {
                        // For example, with headHeight 600, if child 1's top is 600 plus
                        // pt2px(26), alpha is 0. After a 300 px scroll that top drops by 300, and
                        // alpha is 300 * 255 / 600 = 127 after integer division.
                        alpha = (headHeight - secondaryHeader.getTop()+((int) DensityHelper.pt2px(BooksDetailActivity.this, 26))) * 255 / (headHeight);
                    }
                    // The same alpha goes into the title text, the bar background and the
                    // separator, so all three fade together.
                    mTvBookDetailTitle.setTextColor(Color.argb(alpha, 0, 0, 0));
                    mRlTopBarBg.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    mVwTitleSep.setBackgroundColor(Color.argb(alpha, 223, 223, 223));
                }
            }
        });
    }

    @OnClick(R.id.btn_buy)
    void buyButtonPressed(){
        // booksRes is null until display() has run with a BooksRes, so a tap before the detail
        // arrives is ignored.
        if (booksRes == null) {
            return;
        }
        // The store page opens only when the list has a tbCode; otherwise a toast is shown and
        // nothing is reported.
        if (GeneralUtils.isNotNullOrZeroLenght(booksRes.getTbCode())) {
            Uri uri = Uri.parse("http://www.bookstore.example/Book/prodetail.aspx?bookid=" + booksRes.getTbCode());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            // The purchase count is reported right after the browser is launched, so it is sent on
            // every tap that opens the page, whether or not a purchase follows.
            mPresenter.setBookPayNum(mBooksId);
        } else {
            ToastUtil.show("id为空");
        }
    }

    @OnClick(R.id.rl_back)
    void onBack() {
        onBackPressed();
    }

    @OnClick(R.id.rl_share)
    void sharePressed(){

        // The board offers five platforms. The choice goes to shareBoardlistener, which builds the
        // actual content, so this method shares nothing itself.
        new ShareAction(this)
                .withExtra(new UMImage(this, R.mipmap.ic_launcher))
                .setDisplayList(SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                .setShareboardclickCallback(shareBoardlistener)
                .open();
    }

    /**
     * A null share_media comes from a custom board button identified by its keyword; the listed
     * platforms arrive with a non-null share_media and take the else branch.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if(share_media==null){
                if(snsPlatform.mKeyword.equals("umeng_sharebutton_custom")){

                }
            }else {
                if (booksRes == null) {
                    return;
                }
                // The link carries only mBooksId, so every platform points at the same list. The
                // switch varies just the title and description.
                UMWeb web = new UMWeb("http://admin.share.example/h5/bookListShare?bookListId="+mBooksId);
                switch (share_media){
                    case WEIXIN: {
                        web.setTitle(booksRes.getTitle());
                        web.setDescription(booksRes.getReason());
                        break;
                    }
                    // The WeChat moments case sets only a title, with the list name embedded in a
                    // promotional sentence, and no description.
                    case WEIXIN_CIRCLE: {
                        web.setTitle("书单推荐《"+booksRes.getTitle()+"》，来知行书院，好书一网打尽。");
                        break;
                    }
                    case SINA: {
                        web.setTitle("知行书院");
                        web.setDescription("名师推荐《"+booksRes.getTitle()+"》，好书尽在@知行书院");
                        break;
                    }
                    case QQ: {
                        web.setTitle(booksRes.getTitle());
                        web.setDescription(booksRes.getReason());
                        break;
                    }
                    case QZONE: {
                        web.setTitle(booksRes.getTitle());
                        web.setDescription(booksRes.getReason());
                        break;
                    }
                    default:
                }
                // The thumbnail falls back to the launcher icon when the cover is null or empty.
                if(booksRes.getCover()!=null&&booksRes.getCover().length()>0) {
                    web.setThumb(new UMImage(BooksDetailActivity.this, booksRes.getCover()));
                }else{
                    web.setThumb(new UMImage(BooksDetailActivity.this,R.mipmap.ic_launcher));
                }
                new ShareAction(BooksDetailActivity.this).setPlatform(share_media).setCallback(shareListener)
                        .withMedia(web)
                        .share();
            }
        }
    };

    /**
     * Receives the outcome of the share started in shareBoardlistener; only an error or a cancel
     * is shown to the user, as a long toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(BooksDetailActivity.this,"失败"+throwable.getMessage(),Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(BooksDetailActivity.this,"取消了",Toast.LENGTH_LONG).show();

        }
    };

}
