/*
 * Fills one row of a purchased list with the title, purchase time with "购买", a price-or-free label
 * and a rounded cover loaded without a placeholder.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtSmEntity;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiBoughtSmAdapter  extends XListViewBaseAdapter<MiBoughtSmEntity.BoughtSmItem>{
    public MiBoughtSmAdapter(Context mContext, List<MiBoughtSmEntity.BoughtSmItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiBoughtSmEntity.BoughtSmItem boughtSmItem) {
        holder.setTextView(R.id.tv_questions_title, boughtSmItem.getTitle());
        holder.setTextView(R.id.tv_questions_people, boughtSmItem.getBuyTime() + "购买");
        TextView tvMoney = holder.getViewById(R.id.tv_questions_money);
        // isFree is parsed as an int. "1" shows "免费" in gray, and any other number shows "¥" plus
        // the cost in red. Integer.parseInt throws NumberFormatException for null, empty or
        // non-numeric text, so the field must hold digits.
        if(Integer.parseInt(boughtSmItem.getIsFree())==1){
            tvMoney.setText("免费");
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
        }else{
            tvMoney.setText("¥" + boughtSmItem.getCost());
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.red));
        }
        ImageView icon = holder.getViewById(R.id.iv_questions_icon);
        Glide.with(mContext).load(boughtSmItem.getCover()).transform(new GlideRoundTransform(mContext,5)).into(icon);
    }
}
