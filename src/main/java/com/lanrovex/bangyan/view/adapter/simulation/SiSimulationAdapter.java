/*
 * Fills each row of an exercise list from an AllExercisesItem: title, upload time, price or free
 * label, buyer count and a rounded cover image. Items whose empty field is "1" only reserve a
 * blank row. getCount reports the whole list, so these blank rows are counted too.
 */
package com.lanrovex.bangyan.view.adapter.simulation;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.simulation.AllExercisesItem;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class SiSimulationAdapter extends XListViewBaseAdapter<AllExercisesItem> {

    public SiSimulationAdapter(Context mContext, List<AllExercisesItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, AllExercisesItem allExercisesItem) {
        RelativeLayout rl_content = holder.getViewById(R.id.rl_content);
        // An empty marker of "1" hides the content with INVISIBLE, which keeps the row's space,
        // and skips all other binding. Any other item makes the content visible again, since the
        // row view may be recycled from a blank one.
        if (allExercisesItem != null && allExercisesItem.getEmpty() != null && allExercisesItem.getEmpty().equals("1")) {
            rl_content.setVisibility(View.INVISIBLE);
            return;
        } else {
            rl_content.setVisibility(View.VISIBLE);
        }
        // A null item returns here, leaving the texts and image the recycled view already had.
        if (GeneralUtils.isNull(allExercisesItem)) {
            return;
        }
        holder.setTextView(R.id.tv_questions_title, allExercisesItem.getTitle());
        holder.setTextView(R.id.tv_upload_time, "上传于" + allExercisesItem.getUploadTime());
        TextView tv_questions_money = holder.getViewById(R.id.tv_questions_money);
        // When isFree is "1", the row shows the free label in placeholder_gray and a download
        // count. Otherwise it shows a purchase count in red and a price.
        if ("1".equals(allExercisesItem.getIsFree())) {
            holder.setTextView(R.id.tv_questions_money, "免费");
            tv_questions_money.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
            holder.setTextView(R.id.tv_questions_people, allExercisesItem.getBuyNum() + "人下载");
        } else {
            tv_questions_money.setTextColor(mContext.getResources().getColor(R.color.red));
            holder.setTextView(R.id.tv_questions_people, allExercisesItem.getBuyNum() + "人购买");
            // A sales price of "0" falls back to the list price. For example, salesPrice "0" with
            // price "30" shows ¥30, while salesPrice "25" shows ¥25.
            if ("0".equals(allExercisesItem.getSalesPrice())) {
                tv_questions_money.setText("¥" + allExercisesItem.getPrice());
            } else {
                tv_questions_money.setText("¥" + allExercisesItem.getSalesPrice());
            }
        }
        ImageView iv_questions_icon = holder.getViewById(R.id.iv_questions_icon);
        // Loads the cover from getCoverList with a corner radius of 5. bg_shiti_morentu is shown
        // while the image loads.
        Glide.with(mContext).load(allExercisesItem.getCoverList()).placeholder(R.drawable.bg_shiti_morentu).transform(new GlideRoundTransform(mContext, 5)).into(iv_questions_icon);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
