/*
 * Binds each answered question into a list row with its title, answer time, answer text, read
 * count and teacher name. The row also has a sound area that appears when the item carries answer
 * audio, and tapping it toggles a looping frame animation. In edit mode each row shows a check
 * box. Tapping the check box flips the item's selected flag, moves a selection count held by the
 * adapter and posts an EventBus CommonEvent saying whether that count is above zero. Edit mode and
 * the count are set from outside through the accessors, and convert reads them whenever a row is
 * bound.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiLearnedQaEntity;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiLearnedQaAdapter extends XListViewBaseAdapter<MiLearnedQaEntity.LearnedQaItem> {

    /**
     * Read by convert each time a row is bound, so a change made through setEditMode shows only on
     * rows bound afterwards.
     */
    private boolean editMode = false;

    /**
     * Running count of items checked in edit mode. Only the check box handler and setSelectCount
     * change it, and it is never recomputed from the items' selected flags.
     */
    private int selectCount = 0;

    public MiLearnedQaAdapter(Context mContext, List<MiLearnedQaEntity.LearnedQaItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final MiLearnedQaEntity.LearnedQaItem learnedQaItem) {
        holder.setTextView(R.id.tv_question_title, learnedQaItem.getqTitle());
        holder.setTextView(R.id.tv_question_time, learnedQaItem.getAnsTime());
        holder.setTextView(R.id.tv_question_answer, learnedQaItem.getAnsContent());
        holder.setTextView(R.id.tv_answer_readed, learnedQaItem.getReadNum() + "人阅读");
        TextView tvTeacher = holder.getViewById(R.id.tv_teacher);
        tvTeacher.setTextColor(mContext.getResources().getColor(R.color.nav_blue));
        tvTeacher.setText(learnedQaItem.getRealName());
        tvTeacher.setVisibility(View.VISIBLE);
        // huidaa is made visible and huidab hidden on every row, whatever the item holds.
        holder.getViewById(R.id.huidaa).setVisibility(View.VISIBLE);
        holder.getViewById(R.id.huidab).setVisibility(View.GONE);

        final ImageView ivSound = holder.getViewById(R.id.iv_sound_icon);
        ivSound.setSelected(false);
        RelativeLayout layout = holder.getViewById(R.id.ll_sound);
        layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The icon's selected flag serves as the play state. A tap that selects it starts
                // the looping animation, and the next tap stops it and puts back the static sound
                // icon.
                ivSound.setSelected(!ivSound.isSelected());

                if (ivSound.isSelected()) {
                    ivSound.setBackgroundResource(R.drawable.animation_list);
                    // Kept in the adapter field so the stop branch of a later tap can reach the
                    // drawable that was started.
                    animationDrawable = (AnimationDrawable) ivSound.getBackground();
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    ivSound.setBackgroundResource(R.drawable.sound_icon3);
                }
            }
        });

        // The duration text is written only when GeneralUtils.isNotNullOrZeroLenght accepts the
        // audio value and the sound area is shown.
        if (GeneralUtils.isNotNullOrZeroLenght(learnedQaItem.getAnsAudio())) {
            holder.getViewById(R.id.ll_sound_weight).setVisibility(View.VISIBLE);
            holder.setTextView(R.id.tv_audio_time, learnedQaItem.getAnsAudioTime());
        }else {
            holder.getViewById(R.id.ll_sound_weight).setVisibility(View.GONE);
        }

        RelativeLayout rl = holder.getViewById(R.id.rl_check_box);
        if (editMode) {
            rl.setVisibility(View.VISIBLE);
            final ImageView ivCheck = holder.getViewById(R.id.iv_check_box);

            // The mark comes from the item's flag, not from the view, so a checked item shows as
            // checked again whenever its row is bound.
            if (learnedQaItem.isSelected()) {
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
                        learnedQaItem.setSelected(true);
                    } else {
                        // The guard keeps the count at zero or above. If the count was reset to 0
                        // through setSelectCount while an item was still flagged, unchecking that
                        // item leaves the count at 0.
                        if (selectCount > 0) {
                            selectCount--;
                        }
                        ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
                        learnedQaItem.setSelected(false);
                    }
                    // Posted after every tap: "11" while the count is above zero, "00" once it is
                    // zero.
                    if (selectCount > 0) {
                        EventBus.getDefault().post(new CommonEvent("key", "11"));
                    } else {
                        EventBus.getDefault().post(new CommonEvent("key", "00"));
                    }
                }
            });
        } else {
            rl.setVisibility(View.GONE);
        }

    }

    private AnimationDrawable animationDrawable;


    /**
     * Overwrites the count directly and leaves every item's selected flag as it is.
     */
    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public int getSelectCount() {
        return selectCount;
    }


    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}
