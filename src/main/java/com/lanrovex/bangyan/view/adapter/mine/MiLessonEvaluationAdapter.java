/*
 * Binds each evaluation record into a list row: a Glide-loaded cover, the title, the content, and
 * the creation time cut down to its date part with a suffix label. In edit mode each row shows a
 * check box. A tap flips the item's selected flag, moves a selection count kept by the adapter,
 * and posts an EventBus CommonEvent carrying "1" or "0" according to whether the count is above
 * zero. Edit mode and the count are set through the accessors and take effect on the next bind.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiLessonEvaluationEntity;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiLessonEvaluationAdapter extends XListViewBaseAdapter<MiLessonEvaluationEntity.EvaluationItem> {

    private boolean editMode = false;

    private int selectCount = 0;

    public MiLessonEvaluationAdapter(Context mContext, List<MiLessonEvaluationEntity.EvaluationItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final MiLessonEvaluationEntity.EvaluationItem evaluationItem) {
        ImageView icon = holder.getViewById(R.id.iv_item_articles_psy_station_image);
        // CenterCrop runs before GlideRoundTransform, so the cover is first cropped to fill the
        // view and then rounded with radius 5. The placeholder shows until the image is loaded.
        Glide.with(mContext).load(evaluationItem.getCoverList()).transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu).into(icon);
        holder.setTextView(R.id.tv_item_articles_psy_station_title, evaluationItem.getTitle());
        holder.setTextView(R.id.etv_item_articles_psy_station_content, evaluationItem.getContent());
        // The stored time is parsed with the full year-month-day hour:minute:second pattern and
        // then formatted again with only year-month-day, which drops the time of day.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        // Stays empty when the create time is null or fails to parse. The ParseException is only
        // printed, so the row then shows the suffix label alone.
        String date = "";
        if (evaluationItem.getCreateTime() != null) {
            try {
                d = formatter.parse(evaluationItem.getCreateTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (d != null) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                date = format.format(d);
            }
        }
        holder.setTextView(R.id.tv_item_articles_psy_station_rear, date + "测试");

        RelativeLayout rl = holder.getViewById(R.id.rl_check_box);
        if (editMode) {
            rl.setVisibility(View.VISIBLE);
            final ImageView ivCheck = holder.getViewById(R.id.iv_check_box);

            // The check mark is taken from the item's own selected flag, so a checked item stays
            // marked whenever its row is bound.
            if (evaluationItem.isSelected()) {
                ivCheck.setSelected(true);
                ivCheck.setImageResource(R.drawable.ico_radio_checked);
            } else {
                ivCheck.setSelected(false);
                ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
            }


            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ivCheck.setSelected(!ivCheck.isSelected());
                    if (ivCheck.isSelected()) {
                        selectCount++;
                        ivCheck.setImageResource(R.drawable.ico_radio_checked);
                        evaluationItem.setSelected(true);
                    } else {
                        // The guard keeps the count from dropping below zero, for example after it
                        // was reset to 0 through setSelectCount while items were still flagged.
                        if (selectCount > 0) {
                            selectCount--;
                        }
                        ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
                        evaluationItem.setSelected(false);
                    }
                    // Posted after every tap: "1" while at least one item is counted, "0" once the
                    // count is zero.
                    if (selectCount > 0) {
                        EventBus.getDefault().post(new CommonEvent("key", "1"));
                    } else {
                        EventBus.getDefault().post(new CommonEvent("key", "0"));
                    }

                }
            });
        } else {
            rl.setVisibility(View.GONE);
        }


    }


    public int getSelectCount() {
        return selectCount;
    }

    /**
     * Overwrites the count directly and does not touch the items' selected flags.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

}
