/*
 * Binds BookList items into rows inflated from item_articles_book_list through
 * RecyclerBaseAdapter. Each row has a title, a teacher line and a cover. The cover comes from a
 * drawable id when one was given; otherwise Glide loads mImageUrl behind a placeholder. Clicks go
 * to the base class's OnRcvViewListener with a position read at click time.
 */
package com.lanrovex.bangyan.view.adapter;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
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

public class RcvArticlesBookListAdapter extends RecyclerBaseAdapter<RcvArticlesBookListAdapter.BookList> {


    public RcvArticlesBookListAdapter(@NonNull Context context,
                                      @NonNull List<BookList> mDataList) {
        super(context, mDataList);

    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder,
                                   BookList parentCourse,
                                   int position) {
        TextView tvTitle = holder.getView(R.id.iv_item_articles_book_list_title);
        TextView tvTeacher = holder.getView(R.id.tv_item_articles_book_list_teacher);
        ImageView ivImage = holder.getView(R.id.iv_item_articles_book_list_image);

        tvTitle.setText(parentCourse.mTitle);
        tvTeacher.setText(parentCourse.mTeacher);
        // The URL constructor leaves mImage at its -1 default, so those items take the Glide
        // branch. No transform is requested here, unlike the rounded images in the other article
        // adapters.
        if (parentCourse.mImage != -1) {
            ivImage.setImageResource(parentCourse.mImage);
        } else {
            Glide.with(getContext())
                    .load(parentCourse.mImageUrl)
                    .placeholder(R.drawable.img_tuijian_shudan_morentu)
                    .into(ivImage);
        }

        // Each bind sets a fresh listener, replacing the one a recycled view had before. Clicks
        // are ignored when the position is -1 or no listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = getRealPosition(holder);
                if (pos != -1 && OnRcvViewListener != null) {
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }

            }
        });
    }

    /**
     * Every view type gets the same row layout; no header view is handled.
     */
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_book_list,
                parent,
                false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Only one of mImage and mImageUrl is filled, depending on the constructor. A drawable id of
     * -1 passed to the first constructor would take the URL branch with a null URL.
     */
    public static class BookList {

        private String mTitle;
        private String mTeacher;
        private int mImage = -1;
        private String mImageUrl;

        public BookList(String title, String teacher, @DrawableRes int image) {
            mTitle = title;
            mTeacher = teacher;
            mImage = image;
        }

        public BookList(String title, String teacher, String imageUrl) {
            mTitle = title;
            mTeacher = teacher;
            mImageUrl = imageUrl;
        }
    }

}
