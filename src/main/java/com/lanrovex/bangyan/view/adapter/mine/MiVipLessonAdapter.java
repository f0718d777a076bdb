/*
 * Binds a VIP lesson row. The album name, recommendation text, drama value, teacher name and
 * learner count go into text views. The isFree flag chooses between a grey free label and a red ¥
 * price. The cover loads through Glide over a placeholder with 5-unit rounded corners.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiVipLessonEntity;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;
import com.umeng.socialize.utils.ContextUtil;

import java.util.List;

public class MiVipLessonAdapter extends  XListViewBaseAdapter<MiVipLessonEntity.MiVipLessonItem> {

    public MiVipLessonAdapter(Context mContext, List<MiVipLessonEntity.MiVipLessonItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiVipLessonEntity.MiVipLessonItem boughtLessonItem) {

        holder.setTextView(R.id.tv_lesson_title,boughtLessonItem.getAlbumName());
        holder.setTextView(R.id.tv_lesson_description,boughtLessonItem.getRecommendDesc());
        holder.setTextView(R.id.tv_lesson_total_part,boughtLessonItem.getDrama());
        holder.setTextView(R.id.tv_lesson_teacher_name,boughtLessonItem.getRealName());
        holder.setTextView(R.id.tv_have_learned, boughtLessonItem.getRecommendNum() + "人学习");

        TextView tvMoney = holder.getViewById(R.id.tv_lesson_money);
        // Only isFree equal to 1 counts as free; the price string itself is not checked, so a
        // non-free item with price "0" shows ¥0. The free colour is read through ContextUtil's
        // context, the paid colour through mContext.
        if (boughtLessonItem.getIsFree()==1){
            tvMoney.setTextColor(ContextUtil.getContext().getResources().getColor(R.color.text_light_gray));
            tvMoney.setText("免费");
        }else {
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
            tvMoney.setText("¥" + boughtLessonItem.getPrice());
        }

        ImageView icon= holder.getViewById(R.id.iv_lesson_icon);

        // Unlike the evaluation adapter, no centre crop is applied here; the loaded image gets
        // only the rounding transform.
        Glide.with(mContext)
                .load(boughtLessonItem.getCover())
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu)
                .transform(new GlideRoundTransform(mContext, 5))
                .into(icon);
    }
}
