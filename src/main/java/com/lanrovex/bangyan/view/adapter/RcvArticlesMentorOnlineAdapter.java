/*
 * Binds MentorOnline entries into rows inflated from item_articles_mentor_online through
 * RecyclerBaseAdapter. Each row has a name, a career line and a head picture. The picture comes
 * from a drawable id or, when mHead is still -1, from mHeadUrl through Glide with
 * GlideCircleTransform and a default placeholder. Clicks reach the base class's OnRcvViewListener
 * with the position read at click time.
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
import com.lanrovex.bangyan.util.GlideCircleTransform;

import java.util.List;

public class RcvArticlesMentorOnlineAdapter extends RecyclerBaseAdapter<RcvArticlesMentorOnlineAdapter.MentorOnline> {


    public RcvArticlesMentorOnlineAdapter(@NonNull Context context,
                                          @NonNull List<MentorOnline> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindDataForView(final RecyclerViewHolder holder,
                                   MentorOnline parentCourse,
                                   int position) {
        TextView tvName = holder.getView(R.id.iv_item_articles_mentor_online_name);
        TextView tvCareer = holder.getView(R.id.tv_item_articles_mentor_online_career);
        ImageView ivHead = holder.getView(R.id.iv_item_articles_mentor_online_head);

        tvName.setText(parentCourse.mMentor);
        tvCareer.setText(parentCourse.mCareer);
        // -1 is the default the URL constructor leaves, so its items always take the Glide branch,
        // which shows the placeholder until the circular image loads.
        if (parentCourse.mHead != -1) {
            ivHead.setImageResource(parentCourse.mHead);
        } else {
            Glide.with(getContext())
                    .load(parentCourse.mHeadUrl)
                    .placeholder(R.drawable.img_touxiang_moren)
                    .transform( new GlideCircleTransform(getContext()))
                    .into(ivHead);
        }

        // A new listener replaces the old one on each bind; the click is dropped when the position
        // is -1 or no listener is set.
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

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same row; no header view is handled.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles_mentor_online,
                parent,
                false);
        RecyclerViewHolder holder = new RecyclerViewHolder(view);
        return holder;
    }

    /**
     * Each constructor fills one image source only, and the other keeps its default of -1 or null,
     * which bindDataForView relies on.
     */
    public static class MentorOnline {

        private String mMentor;
        private String mCareer;
        private int mHead = -1;
        private String mHeadUrl;

        public MentorOnline(String mentor, String career, @DrawableRes int head) {
            mMentor = mentor;
            mCareer = career;
            mHead = head;
        }

        public MentorOnline(String mentor, String career, String headUrl) {
            mMentor = mentor;
            mCareer = career;
            mHeadUrl = headUrl;
        }
    }
}
