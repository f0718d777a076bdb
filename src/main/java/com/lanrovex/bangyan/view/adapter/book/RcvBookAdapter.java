/*
 * Turns a list of Book records into book-list rows and forwards row clicks to the listener held by
 * the base adapter. Each row shows name, description, category, issue and buy-count text, plus a
 * cover image. Book constructors format the text, so binding only copies fields into views. When
 * the base adapter has a header view, view type 0 is served by that view instead of an inflated
 * item_book row.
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

public class RcvBookAdapter extends RecyclerBaseAdapter<RcvBookAdapter.Book> {
    public RcvBookAdapter(@NonNull Context context, @NonNull List<Book> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, Book book, int position) {

        TextView tvName = holder.getView(R.id.etv_item_book_name);
        TextView tvContent = holder.getView(R.id.etv_item_book_desc);
        TextView tvCategory = holder.getView(R.id.tv_item_book_class);
        TextView tvIssue = holder.getView(R.id.tv_item_book_issue);
        TextView tvBuy = holder.getView(R.id.tv_item_book_buy);
        ImageView ivImage = holder.getView(R.id.iv_item_book_image);
        tvName.setText(book.mName);
        tvContent.setText(book.mContent);
        tvCategory.setText(book.mCategory);
        tvIssue.setText(book.mIssue);
        tvBuy.setText(book.mBuys);
        // -1 means Book got no drawable, so a row built from a URL falls through to Glide, which
        // shows the default cover placeholder until the image loads.
        if (book.mLeftImage != -1) {
            ivImage.setImageResource(book.mLeftImage);
        } else {
            Glide.with(getContext()).load(book.mLeftImageUrl).placeholder(R.drawable.img_tuijian_shudan_morentu).into
                    (ivImage);
        }

        // The position is read when the click happens rather than taken from the bind argument, so
        // a row that moved after binding reports where it is now; NO_POSITION, as while the row is
        // being removed, is ignored.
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
        RecyclerViewHolder holder;
        if (getHeaderView() != null && viewType == 0) {
            holder = new RecyclerViewHolder(getHeaderView());
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_book, parent, false);
            holder = new RecyclerViewHolder(view);
        }
        return holder;
    }

    public static class Book {
        private String mBookId, mName, mCategory, mIssue, mBuys, mContent, mLeftImageUrl;
        /**
         * Stays -1 unless the drawable constructor is used; bindDataForView treats -1 as "load
         * mLeftImageUrl".
         */
        @DrawableRes
        private int mLeftImage = -1;


        /**
         * Formats raw values for display: issue gets the 推荐 suffix and the count becomes text,
         * e.g. buyNum 12 gives "12人购买".
         */
        public Book(String bookId, String name, String content, String category, String issue, int buyNum, String
                leftImageUrl) {
            mBookId = bookId;
            mName = name;
            mCategory = category;
            mContent = content;
            mIssue = issue + "推荐";
            mBuys = buyNum + "人购买";
            mLeftImageUrl = leftImageUrl;
        }

        /**
         * Takes issue and buy text verbatim, already formatted, and a drawable that is shown
         * instead of any URL.
         */
        public Book(String bookId, String name, String content, String category, String issue, String buys,
                    @DrawableRes int leftImage) {
            mBookId = bookId;
            mName = name;
            mCategory = category;
            mContent = content;
            mIssue = issue;
            mBuys = buys;
            mLeftImage = leftImage;
        }

        public String getmBookId() {
            return mBookId;
        }

        public void setmBookId(String mBookId) {
            this.mBookId = mBookId;
        }
    }
}
