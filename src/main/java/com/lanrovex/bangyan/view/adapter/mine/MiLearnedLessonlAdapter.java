/*
 * Fills one row of a learned-lessons list and, in edit mode, adds a check icon per row for
 * multi-selection. Selection lives in two places: each item's selected flag, which sets the icon
 * on every bind, and the adapter-wide selectCount, which only taps change. After each tap, an
 * EventBus CommonEvent reports whether the count is above zero.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiLearnedLessonEntity;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideRoundTransform;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiLearnedLessonlAdapter extends XListViewBaseAdapter<MiLearnedLessonEntity.LearnedLessonItem> {
    /**
     * convert reads editMode while binding, so a change through setEditMode shows only on rows
     * bound afterward. selectCount counts check taps and is not computed from the items' flags.
     * Callers can reset it through setSelectCount.
     */
    private boolean editMode = false;
    private int selectCount = 0;

    public MiLearnedLessonlAdapter(Context mContext, List<MiLearnedLessonEntity.LearnedLessonItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final MiLearnedLessonEntity.LearnedLessonItem learnedLessonItem) {
        ImageView icon = holder.getViewById(R.id.iv_lesson_icon);
        Glide.with(mContext).load(learnedLessonItem.getCover())
                .transform(new CenterCrop(mContext), new GlideRoundTransform(mContext, 5))
                .placeholder(R.drawable.bg_kecheng_liebiao_morentu).into(icon);
        holder.setTextView(R.id.tv_lesson_title, learnedLessonItem.getCourseName());
        holder.setTextView(R.id.tv_lesson_description, learnedLessonItem.getDesc());
        // An empty or missing video time shows "00:00" instead.
        if (GeneralUtils.isNotNullOrZeroLenght(learnedLessonItem.getVideoTime())) {
            holder.setTextView(R.id.tv_lesson_time, learnedLessonItem.getVideoTime());
        } else {
            holder.setTextView(R.id.tv_lesson_time, "00:00");
        }
        // The percentage goes through getDefaultZeroData first. For example, "40" shows "已播 40%".
        holder.setTextView(R.id.tv_have_played, "已播 " + GeneralUtils.getDefaultZeroData(learnedLessonItem.getPercentage()) + "%");

        RelativeLayout rl = holder.getViewById(R.id.rl_check_box);

        if (editMode) {
            rl.setVisibility(View.VISIBLE);
            final ImageView ivCheck = holder.getViewById(R.id.iv_check_box);
            // The icon is restored from the entity's flag on each bind. This keeps a recycled row
            // from showing the previous item's check state.
            if (learnedLessonItem.isSelected()) {
                ivCheck.setSelected(true);
                ivCheck.setImageResource(R.drawable.ico_radio_checked);
            } else {
                ivCheck.setSelected(false);
                ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
            }
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ivCheck.setSelected(!ivCheck.isSelected());
                    if (ivCheck.isSelected()) {
                        // For example, tapping an unchecked row makes the count go from 0 to 1 and
                        // posts "1", and tapping it again makes it go from 1 to 0 and posts "0".
                        // Because of the guard below, the count never drops below zero even if the
                        // items and the counter disagree.
                        selectCount++;
                        ivCheck.setImageResource(R.drawable.ico_radio_checked);
                        //修改实体类选择
                        learnedLessonItem.setSelected(true);
                    } else {
                        if (selectCount > 0) {
                            selectCount--;
                        }
                        ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
                        //修改实体类选择
                        learnedLessonItem.setSelected(false);
                    }
                    // An event with key "key" is posted on every tap, with "1" while any selection
                    // is counted and "0" otherwise.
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
