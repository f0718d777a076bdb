/*
 * Fills one row of a purchased-lessons list with the album name, description, episode text,
 * teacher name, purchase time, price and a rounded cover with a placeholder.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtLessonEntity;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiBoughtLessonAdapter extends XListViewBaseAdapter<MiBoughtLessonEntity.BoughtLessonItem> {
    public MiBoughtLessonAdapter(Context mContext, List<MiBoughtLessonEntity.BoughtLessonItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiBoughtLessonEntity.BoughtLessonItem boughtLessonItem) {
        holder.setTextView(R.id.tv_lesson_title,boughtLessonItem.getAlbumName());
        holder.setTextView(R.id.tv_lesson_description,boughtLessonItem.getDesc());
        holder.setTextView(R.id.tv_lesson_total_part,boughtLessonItem.getDrama());
        holder.setTextView(R.id.tv_lesson_teacher_name,boughtLessonItem.getRealName());
        // Only the purchase time is passed through GeneralUtils.getNotNUllText before "购买" is
        // appended. The other text fields are set exactly as the getters return them.
        holder.setTextView(R.id.tv_have_learned,GeneralUtils.getNotNUllText(boughtLessonItem.getBuyTime())+ "购买");
        TextView tvMoney = holder.getViewById(R.id.tv_lesson_money);
        // The price is always red and prefixed with "¥", with no free case. For example, cost
        // "19.9" shows "¥19.9".
        tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
        tvMoney.setText("¥" + boughtLessonItem.getCost());
        ImageView icon = holder.getViewById(R.id.iv_lesson_icon);
        Glide.with(mContext).load(boughtLessonItem.getCover()).placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(mContext,5)).into(icon);
    }
}
