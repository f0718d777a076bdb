/*
 * Fills one row of a purchased-activities list for the base list adapter, which calls convert for
 * each visible item with a possibly recycled holder. A row shows the activity name, guidance text,
 * purchase time with "购买", a rounded cover and a price or free label. It also shows a colored
 * state label derived from the numeric type. The person icon is hidden on every row.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtCaEntity;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiBoughtCaAdapter extends XListViewBaseAdapter<MiBoughtCaEntity.BoughtCaItem> {
    public MiBoughtCaAdapter(Context mContext, List<MiBoughtCaEntity.BoughtCaItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiBoughtCaEntity.BoughtCaItem boughtCaItem) {
        holder.setTextView(R.id.tv_item_campaign_introduce_title,boughtCaItem.getActivityName());
        holder.setTextView(R.id.etv_item_campaign_introduce_content,boughtCaItem.getGuidance());
        holder.setTextView(R.id.tv_item_campaign_introduce_comment,boughtCaItem.getBuyTime() + "购买");
        ImageView icon = holder.getViewById(R.id.iv_item_campaign_introduce_image);
        Glide.with(mContext).load(boughtCaItem.getPic()).placeholder(R.drawable.img_jiazhangke_morentu)
                .transform(new GlideRoundTransform(mContext,5)).into(icon);

        ImageView ivPerson = holder.getViewById(R.id.iv_item_campaign_introduce_person);
        ivPerson.setVisibility(View.GONE);
        TextView tvPerson = holder.getViewById(R.id.tv_item_campaign_introduce_person);

        // Cost is compared as a string. Only exactly "0.00" or "0" shows "免费" in gray, and
        // anything else, even "0.0", shows "¥" plus the raw cost in red. getCost must not return
        // null, because equals is called on its result.
        if (!boughtCaItem.getCost().equals("0.00")&&!boughtCaItem.getCost().equals("0")) {
            tvPerson.setText("¥" + boughtCaItem.getCost());
            tvPerson.setTextColor(mContext.getResources().getColor(R.color.red));
        }else{
            tvPerson.setText("免费");
            tvPerson.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
        }

        TextView tvState = holder.getViewById(R.id.tv_item_campaign_introduce_state);
        // The label text comes from getActivitySate, and the chain below picks its color: 1 blue,
        // 2 orange, 3 red, 4 and 5 gray. A type outside 1–5 gets empty text and keeps whatever
        // color the reused view already had.
        tvState.setText(getActivitySate(boughtCaItem.getType()));
        if(boughtCaItem.getType()==1){
            tvState.setTextColor(holder.getConvertView().getResources().getColor(R.color.text_blue));
        }
        else if(boughtCaItem.getType()==2){
            tvState.setTextColor(holder.getConvertView().getResources().getColor(R.color.orange_1));
        }
        else if(boughtCaItem.getType()==3){
            tvState.setTextColor(holder.getConvertView().getResources().getColor(R.color.red));
        }
        else if(boughtCaItem.getType()==4){
            tvState.setTextColor(holder.getConvertView().getResources().getColor(R.color.placeholder_gray));
        }
        else if(boughtCaItem.getType()==5){
            tvState.setTextColor(holder.getConvertView().getResources().getColor(R.color.placeholder_gray));
        }
    }
    /**
     * Maps a type code to its state label. For example, 2 gives "报名中" and 4 gives "报名结束(活动未开始)".
     * Any other code returns an empty string.
     */
    private  String getActivitySate(int type){
        String typeName = "";
        if(type==1){
            typeName = "进行中";
        }
        else if(type==2){
            typeName = "报名中";
        }
        else if(type==3){
            typeName = "未开始";
        }else if(type==4){
            typeName = "报名结束(活动未开始)";
        }else if(type==5){
            typeName = "已结束";
        }
        return  typeName;
    }
}
