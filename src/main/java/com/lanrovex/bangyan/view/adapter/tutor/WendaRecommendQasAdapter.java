/*
 * Renders one recommended question item into a list row. The constructor passes the context, data
 * list and row layout to XListViewBaseAdapter. convert takes a row holder and one item, fills the
 * title, description and time texts and a read-count label, then uses Glide with the inherited
 * mContext to load the item's photo into a circular icon.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.wenda.WendaCategoryListEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class WendaRecommendQasAdapter extends XListViewBaseAdapter<WendaCategoryListEntity.RecommenQasItem> {

    public WendaRecommendQasAdapter(Context mContext, List<WendaCategoryListEntity.RecommenQasItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, WendaCategoryListEntity.RecommenQasItem recommenQasItem) {
        holder.setTextView(R.id.tv_question_title, recommenQasItem.getqTitle());
        holder.setTextView(R.id.tv_question_content, recommenQasItem.getDesc());
        holder.setTextView(R.id.tv_question_time, recommenQasItem.getQuizTime());
        // The count goes through GeneralUtils.getDefaultZeroData before the suffix "人阅读" (people
        // read) is appended, so a count of 12 shows as "12人阅读".
        holder.setTextView(R.id.tv_question_people, GeneralUtils.getDefaultZeroData(recommenQasItem.getNumPeople()) + "人阅读");
        ImageView icon = holder.getViewById(R.id.iv_question_icon);
        // The placeholder shows while the photo loads, and GlideCircleTransform crops the loaded
        // image before it is set into the icon.
        Glide.with(mContext).load(recommenQasItem.getPhoto())
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(mContext))
                .into(icon);
    }
}
