/*
 * Fills one list row per recommended answer with the tutor's name, job, answer time, question
 * title, answer text, reading count and a round avatar.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.BangyanListRecommenItem;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

/**
 * 帮研 - 大家都在问 列表适配器
 */

public class BangyanRecommendAdapter extends XListViewBaseAdapter<BangyanListRecommenItem> {
    /**
     * The data list and the row layout id go straight to the base adapter.
     */
    public BangyanRecommendAdapter(Context mContext, List<BangyanListRecommenItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }
    @Override
    public void convert(XListViewViewHolder holder, BangyanListRecommenItem bangyanListRcommendItem) {
        holder.setTextView(R.id.tv_tutor_name, bangyanListRcommendItem.getRealName());
        holder.setTextView(R.id.tv_tutor_position, bangyanListRcommendItem.getJobDesc());
        holder.setTextView(R.id.tv_tutor_time, bangyanListRcommendItem.getAnsTime());
        holder.setTextView(R.id.tv_question_title, bangyanListRcommendItem.getqTitle());
        holder.setTextView(R.id.tv_question_content, bangyanListRcommendItem.getAnsContent());
        // The reading count is shown with the suffix 人阅读; e.g. 12 becomes 12人阅读.
        holder.setTextView(R.id.tv_readed_people, bangyanListRcommendItem.getNumPeople() + "人阅读");
        ImageView icon = holder.getViewById(R.id.iv_tutor_icon);
        // GlideCircleTransform crops the avatar to a circle, and the default head image shows
        // while it loads.
        Glide.with(mContext).load(bangyanListRcommendItem.getPhoto()).placeholder(R.drawable.img_touxiang_moren).transform(new GlideCircleTransform(mContext)).into(icon);
    }
}
