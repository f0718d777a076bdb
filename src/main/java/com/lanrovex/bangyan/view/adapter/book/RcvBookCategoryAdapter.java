/*
 * Turns Book records into category-list rows showing name, description, issue and buy-count text
 * and a cover image, and forwards row clicks to the base adapter's listener. Every view type
 * inflates item_book_category; no header view is substituted. Covers come from a drawable resource
 * when one was given, otherwise from a URL through Glide with a default placeholder.
 */
package com.lanrovex.bangyan.view.adapter.book;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;

import java.util.List;

public class RcvBookCategoryAdapter extends RecyclerBaseAdapter<RcvBookCategoryAdapter.Book> {

    public RcvBookCategoryAdapter(@NonNull Context context, @NonNull List<Book> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Book book, int position) {

        TextView tvName = holder.getView(R.id.etv_item_book_name);
        TextView tvContent = holder.getView(R.id.etv_item_book_desc);
        TextView tvIssue = holder.getView(R.id.tv_item_book_issue);
        TextView tvBuy = holder.getView(R.id.tv_item_book_buy);
        ImageView ivImage = holder.getView(R.id.iv_item_book_image);
        tvName.setText(book.mName);
        tvContent.setText(book.mContent);
        tvIssue.setText(book.mIssue);
        tvBuy.setText(book.mBuys);
        // -1 is the default left by the URL constructors, so those rows load their cover through
        // Glide.
        if (book.mLeftImage != -1) {
            ivImage.setImageResource(book.mLeftImage);
        } else {
            Glide.with(getContext()).load(book.mLeftImageUrl).placeholder(R.drawable.img_tuijian_shudan_morentu)
                    .into(ivImage);
        }
        // The position is looked up at click time so moved rows report their current place;
        // NO_POSITION and a missing listener both make the click a no-op.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getRealPosition(holder);
                if (pos != RecyclerView.NO_POSITION && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no viewType check here, so every row, including position 0, gets the
        // item_book_category layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book_category, parent, false);
        return new RecyclerViewHolder(view);


    }

    public static class Book {
        private String mBookId, mName, mIssue, mBuys, mContent, mLeftImageUrl;
        /**
         * Only the drawable constructor changes this from -1; bindDataForView uses it to choose
         * between a resource and a URL.
         */
        @DrawableRes
        private int mLeftImage = -1;

        /**
         * Formats raw values: issue is prefixed with 推荐人： and the count becomes text, e.g. buyNum
         * 5 gives "5人购买".
         */
        public Book(String bookId, String name, String content, String issue, int buyNum, String leftImageUrl) {
            mBookId = bookId;
            mName = name;
            mContent = content;
            mIssue = "推荐人：" + issue;
            mBuys = buyNum + "人购买";
            mLeftImageUrl = leftImageUrl;
        }

        /**
         * Issue and buy text are stored exactly as passed, with no prefix or suffix added.
         */
        public Book(String bookId, String name, String content, String issue, String buys,
                    @DrawableRes int leftImage) {
            mBookId = bookId;
            mName = name;
            mContent = content;
            mIssue = issue;
            mBuys = buys;
            mLeftImage = leftImage;
        }

        /**
         * Same as the drawable variant but with a URL; mLeftImage keeps its -1 default, so the
         * cover goes through Glide.
         */
        public Book(String bookId, String name, String content, String issue, String buys,
                    String leftImageUrl) {
            mBookId = bookId;
            mName = name;
            mContent = content;
            mIssue = issue;
            mBuys = buys;
            mLeftImageUrl = leftImageUrl;
        }

        public String getmBookId() {
            return mBookId;
        }

        public void setmBookId(String mBookId) {
            this.mBookId = mBookId;
        }
    }
}
