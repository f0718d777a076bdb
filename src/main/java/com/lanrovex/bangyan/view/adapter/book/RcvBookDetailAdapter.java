/*
 * Builds a book-detail list. The row bound at position 0 shows a recommendation reason that can be
 * expanded and collapsed. Every other row shows a related book's name, publisher, teacher and
 * cover. Adapter position 1 gets its own view type and layout, view type 0 reuses the base
 * adapter's header view when there is one, and other types inflate item_book_detail. The expand
 * state is one adapter-wide flag: the click handler flips it and resizes the text, and a layout
 * listener uses it to decide whether the toggle is shown.
 */
package com.lanrovex.bangyan.view.adapter.book;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.util.List;

public class RcvBookDetailAdapter extends RecyclerBaseAdapter<RcvBookDetailAdapter.Book> {

    /**
     * View type returned for adapter position 1; distinct from 0, which onCreateViewHolder checks
     * for the header view.
     */
    public static final int BOOK_TYPE_HEADER = 999;

    public RcvBookDetailAdapter(@NonNull Context context, @NonNull List<Book> mDataList) {
        super(context, mDataList);
    }

    /**
     * One flag for the whole adapter rather than per row; true once the reason has been expanded.
     * The toggle's click handler reads and flips it, and the layout listener reads it.
     */
    private boolean mRecommendShowAll = false;

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Book book, int position) {

        // This branch reads only mReason, which only the one-argument Book constructor sets; the
        // row's layout must contain the four recommend views looked up below.
        if (position == 0) {

            final TextView tvRecommendMore = holder.getView(R.id.tv_book_recommend_more);
            final TextView tvBookRecommend = holder.getView(R.id.tv_book_recommend);
            final ImageView ivBookRecommendMore = holder.getView(R.id.iv_book_recommend_more);
            final RelativeLayout rlBookRecommendMore = holder.getView(R.id.rl_book_recommend_more);
            tvBookRecommend.setText(book.mReason);
            rlBookRecommendMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String moreText;
                    RotateAnimation rotateAnimation;
                    int maxLine;
                    // Collapsing rotates the arrow from 180 to 360 degrees, which looks the same
                    // as 0, and limits the text to 3 lines. Expanding rotates it from 0 to 180 and
                    // allows up to 100 lines. setFillAfter holds the arrow at its end angle after
                    // the 250 ms animation.
                    if (mRecommendShowAll) {
                        moreText = "展开";
                        rotateAnimation = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        maxLine = 3;
                    } else {
                        moreText = "收起";
                        rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF,
                                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        maxLine = 100;
                    }
                    tvRecommendMore.setText(moreText);
                    tvBookRecommend.setMaxLines(maxLine);
                    rotateAnimation.setDuration(250);
                    rotateAnimation.setInterpolator(new LinearInterpolator());
                    rotateAnimation.setFillAfter(true);
                    ivBookRecommendMore.startAnimation(rotateAnimation);
                    // Flipped last, so the branch above acts on the state from before this click.
                    mRecommendShowAll = !mRecommendShowAll;
                }
            });

            // Show the expand toggle only while the collapsed text is ellipsized
            ViewTreeObserver vto = tvBookRecommend.getViewTreeObserver();
            // Fires on every global layout pass, not once. While collapsed it asks whether the
            // last shown line, e.g. index 2 with 3 max lines, was cut by an ellipsis. INVISIBLE
            // keeps the toggle's space in the layout. While expanded it changes nothing, so the
            // toggle stays on screen to collapse the text again.
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (!mRecommendShowAll) {
                        // getLayout is null until the TextView has been measured and laid out, so
                        // the check waits for a later pass.
                        if (tvBookRecommend.getLayout() == null) return;
                        int ellipsisCount = tvBookRecommend.getLayout().getEllipsisCount(tvBookRecommend.getLineCount
                                () - 1);
                        if (ellipsisCount > 0) {
                            rlBookRecommendMore.setVisibility(View.VISIBLE);
                        } else {
                            rlBookRecommendMore.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });

        } else {
            TextView tvName = holder.getView(R.id.tv_item_book_name);
            TextView tvPublish = holder.getView(R.id.tv_item_book_publish);
            TextView tvTeacher = holder.getView(R.id.tv_item_book_teacher);
            ImageView ivImage = holder.getView(R.id.iv_item_book_image);
            tvName.setText(book.mName);
            tvPublish.setText(book.mPublish);
            tvTeacher.setText(book.mTeacher);
            // -1 means the Book was built with a URL, so Glide loads it with the default cover as
            // placeholder.
            if (book.mLeftImage != -1) {
                ivImage.setImageResource(book.mLeftImage);
            } else {
                Glide.with(getContext()).load(book.mLeftImageUrl).placeholder(R.drawable.img_tuijian_shudan_morentu)
                        .into
                                (ivImage);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getRealPosition(holder);
                    // Position 0 is excluded besides NO_POSITION, so a click never reports the
                    // reason row's position to the listener.
                    if (pos != RecyclerView.NO_POSITION && pos != 0 && OnRcvViewListener != null) {
                        OnRcvViewListener.onItemClick(holder.itemView, pos);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder holder;
        if (getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
        } else {
            View view;
            // BOOK_TYPE_HEADER, returned by getItemViewType for adapter position 1, gets the
            // item_book_detail_header_ass layout; every other non-header type gets
            // item_book_detail.
            if (viewType == BOOK_TYPE_HEADER) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_detail_header_ass,
                        parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_detail, parent, false);
            }
            holder = new RecyclerViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 1 is overridden; all other positions keep the base adapter's type, which
        // onCreateViewHolder compares with 0 to pick the header view.
        if (position == 1) return BOOK_TYPE_HEADER;
        return super.getItemViewType(position);
    }

    /**
     * Holds either a related book (name, publisher, teacher, cover) or, through the one-argument
     * constructor, only the recommendation reason.
     */
    public static class Book {
        private String mName, mPublish, mTeacher, mLeftImageUrl, mReason;
        @DrawableRes
        private int mLeftImage = -1;


        public Book(String name, String publish, String teacher, @DrawableRes int leftImage) {
            mName = name;
            mPublish = publish;
            mTeacher = teacher;
            mLeftImage = leftImage;
        }

        /**
         * mLeftImage keeps its -1 default, so bindDataForView loads this URL through Glide.
         */
        public Book(String name, String publish, String teacher, String leftImageUrl) {
            mName = name;
            mPublish = publish;
            mTeacher = teacher;
            mLeftImageUrl = leftImageUrl;
        }

        /**
         * Leaves every other field null and mLeftImage at -1; only the position 0 branch of
         * bindDataForView reads this form.
         */
        public Book(String reason) {
            mReason = reason;
        }
    }


}
