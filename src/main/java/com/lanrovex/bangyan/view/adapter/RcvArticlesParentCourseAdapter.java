/*
 * Shows parent-course cards in a RecyclerView built on RecyclerBaseAdapter. Each ParentCourse
 * carries a title, a content text and an image that is either a drawable resource id or a URL.
 * bindDataForView fills the card's three views and picks the image source. It also forwards taps
 * to the base class's OnRcvViewListener with the holder's position at tap time.
 */
package com.lanrovex.bangyan.view.adapter;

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
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerBaseAdapter;
import com.lanrovex.bangyan.library.mvp.view.adapter.RecyclerViewHolder;
import com.lanrovex.bangyan.util.GlideRoundTransform;

import java.util.List;

public class RcvArticlesParentCourseAdapter extends RecyclerBaseAdapter<RcvArticlesParentCourseAdapter.ParentCourse> {

    public RcvArticlesParentCourseAdapter(@NonNull Context context, @NonNull List<ParentCourse> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder, ParentCourse parentCourse, int position) {
        TextView tvTitle = holder.getView(R.id.tv_item_articles_parent_course_title);
        TextView tvContent = holder.getView(R.id.tv_item_articles_parent_course_content);
        ImageView ivImage = holder.getView(R.id.iv_item_articles_parent_course_image);

        tvTitle.setText(parentCourse.mTitle);
        tvContent.setText(parentCourse.mContent);
        // -1 marks "no drawable". The URL constructor leaves mImage at that default, so URL items
        // take the Glide branch, and resource items are set directly.
        if(parentCourse.mImage != -1){
            ivImage.setImageResource(parentCourse.mImage);
        }else{
            // Remote images show the placeholder while loading, then are center-cropped before
            // GlideRoundTransform is applied with 5.
            Glide.with(getContext())
                    .load(parentCourse.mImageUrl)
                    .placeholder(R.drawable.img_jiazhangke_morentu)
                    .transform(new CenterCrop(getContext()),new GlideRoundTransform(getContext(),5))
                    .into(ivImage);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not captured at bind time, so it
                // stays right after items shift. NO_POSITION is skipped because the holder is then
                // not tied to any item.
                int pos = getRealPosition(holder);
                if(pos != RecyclerView.NO_POSITION && OnRcvViewListener != null){
                    OnRcvViewListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_parent_course,parent,false);
        return new RecyclerViewHolder(view);
    }

    public static class ParentCourse{
        private String mTitle;
        private String mContent;
        private String mImageUrl;
        /**
         * Defaults to -1 so the URL constructor, which never sets it, is recognised in
         * bindDataForView.
         */
        private int mImage = -1;

        public ParentCourse(String title, String content, @DrawableRes int image){
            mTitle = title;
            mContent = content;
            mImage = image;
        }

        public ParentCourse(String title, String content, String imageUrl){
            mTitle = title;
            mContent = content;
            mImageUrl = imageUrl;
        }
    }
}
