/*
 * Binds question search rows from SearchQuestionItem: the question title, the answer content and
 * time, a read count label and the asker's photo cropped to a circle by Glide.
 */
package com.lanrovex.bangyan.view.adapter.search;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.search.SearchQuestionItem;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SQuestionAdapter extends XListViewBaseAdapter<SearchQuestionItem> {

    public SQuestionAdapter(Context mContext, List<SearchQuestionItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, SearchQuestionItem searchQuestionItem) {
        holder.setTextView(R.id.tv_question_title, searchQuestionItem.getqTitle());
        holder.setTextView(R.id.tv_question_content, searchQuestionItem.getAnsContent());
        holder.setTextView(R.id.tv_question_time, searchQuestionItem.getAnsTime());
        // The people count goes through getDefaultZeroData before "人阅读" is appended.
        holder.setTextView(R.id.tv_question_people, GeneralUtils.getDefaultZeroData(searchQuestionItem.getNumPeople()) + "人阅读");

        ImageView icon = holder.getViewById(R.id.iv_question_icon);

        // GlideCircleTransform crops the photo to a circle, and the default avatar shows until it
        // loads.
        Glide.with(mContext).load(
                searchQuestionItem.getPhoto())
                .placeholder(R.drawable.img_touxiang_moren)
                .transform(new GlideCircleTransform(mContext))
                .into(icon);

    }

}
