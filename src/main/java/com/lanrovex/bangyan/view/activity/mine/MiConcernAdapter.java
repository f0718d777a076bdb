/*
 * Fills a row of the followed-tutors list from a ConcernItem. The fan count, job, specialty and
 * name are set as text, the sort icon is hidden, and the photo is loaded as a circle. The base
 * adapter supplies the context, the data list and the row holder.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiConcernEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

/**
 * 我的关注
 */
public class MiConcernAdapter extends XListViewBaseAdapter<MiConcernEntity.ConcernItem> {

    public MiConcernAdapter(Context mContext, List<MiConcernEntity.ConcernItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiConcernEntity.ConcernItem concernItem) {
        // A tutor with 12 fans shows "粉丝：12人".
        holder.setTextView(R.id.tv_tutor_fans, "粉丝："+concernItem.getFans()+"人");
        holder.setTextView(R.id.tv_tutor_position, concernItem.getJobDesc());
        holder.setTextView(R.id.tv_tutor_well, "擅长："+ GeneralUtils.getNotNUllText(concernItem.getBrief()));
        holder.setTextView(R.id.tv_tutor_title, concernItem.getRealName());
        ((ImageView) holder.getViewById(R.id.iv_sort)).setVisibility(View.GONE);
        ImageView icon = holder.getViewById(R.id.iv_tutor_icon);
        // Glide shows the default avatar until the photo loads, and the circle transform crops the
        // photo round.
        Glide.with(mContext).load(concernItem.getPhoto()).placeholder(R.drawable.img_touxiang_moren).transform(new GlideCircleTransform(mContext)).into(icon);
    }
}
