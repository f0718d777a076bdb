/*
 * Binds tutor search rows from TutorCategoryListItem: a fans label, job description, good-at tags
 * and name. Rank badges appear for items at positions 0 to 2. Glide loads the tutor's photo into a
 * circular avatar.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class STutorAdapter extends XListViewBaseAdapter<TutorCategoryListItem> {

    public STutorAdapter(Context mContext, List<TutorCategoryListItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorCategoryListItem tutorCategoryListItem) {

        // getFansNum is used when it is non-empty, otherwise the row falls back to getFans; both
        // go through getDefaultZeroData, e.g. "56" gives "粉丝：56人".
        if (GeneralUtils.isNotNullOrZeroLenght(tutorCategoryListItem.getFansNum())) {
            holder.setTextView(R.id.tv_tutor_fans, "粉丝：" + GeneralUtils.getDefaultZeroData(tutorCategoryListItem.getFansNum()) + "人");//粉丝数
        } else {
            holder.setTextView(R.id.tv_tutor_fans, "粉丝：" + GeneralUtils.getDefaultZeroData(tutorCategoryListItem.getFans()) + "人");
        }
        holder.setTextView(R.id.tv_tutor_position, tutorCategoryListItem.getJobDesc());//导师职业
        holder.setTextView(R.id.tv_tutor_well, "擅长：" + GeneralUtils.getNotNUllText(tutorCategoryListItem.getGoodTag()));//擅长
        holder.setTextView(R.id.tv_tutor_title, tutorCategoryListItem.getRealName());//老师名称

        ImageView ivSort = holder.getViewById(R.id.iv_sort);
        // The badge is hidden first so a reused row does not keep an earlier item's badge; only
        // ranks 0 to 2 make it visible again.
        ivSort.setVisibility(View.GONE);


        // The rank is read from the item itself, not from the row's place in the list.
        int position = tutorCategoryListItem.getPosition();

        // Position 0 shows the first badge, 1 the second and 2 the third; other positions leave it
        // hidden.
        if (position == 0) {
            ivSort.setVisibility(View.VISIBLE);
            ivSort.setImageResource(R.drawable.first);
        } else if (position == 1) {
            ivSort.setImageResource(R.drawable.second);
            ivSort.setVisibility(View.VISIBLE);
        } else if (position == 2) {
            ivSort.setVisibility(View.VISIBLE);
            ivSort.setImageResource(R.drawable.third);
        }

        ImageView icon = holder.getViewById(R.id.iv_tutor_icon);

        // GlideCircleTransform crops the photo to a circle, and the default avatar shows until it
        // loads.
        Glide.with(mContext).load(
                tutorCategoryListItem.getPhoto())
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(mContext))
                .into(icon);

    }

}
