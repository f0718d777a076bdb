/*
 * Fills one row of a collected-courses list with the course name, description, teacher name,
 * learner count and a cover that is scaled and then rounded.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiCollectionEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiCollectionAdapter  extends XListViewBaseAdapter<MiCollectionEntity.CollectionItem>{
    public MiCollectionAdapter(Context mContext, List<MiCollectionEntity.CollectionItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiCollectionEntity.CollectionItem collectionItem) {
        holder.setTextView(R.id.tv_lesson_title,collectionItem.getCourseName());
        holder.setTextView(R.id.tv_lesson_description,collectionItem.getDesc());
        holder.setTextView(R.id.tv_lesson_teacher_name,collectionItem.getRealName());
        // The count is passed through getNotNUllText before the suffix is added. For example, "35"
        // becomes "35人学习".
        holder.setTextView(R.id.tv_lesson_people,GeneralUtils.getNotNUllText(collectionItem.getNum()) + "人学习");
        ImageView icon = holder.getViewById(R.id.iv_lesson_icon);
        // Glide applies the transforms in order. FitCenter scales the image to fit the view first,
        // and GlideRoundTransform then works on that result.
        Glide.with(mContext).load(collectionItem.getCover()).placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new FitCenter(mContext),new GlideRoundTransform(mContext,5)).into(icon);
    }
}
