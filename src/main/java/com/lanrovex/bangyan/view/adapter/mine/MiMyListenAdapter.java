/*
 * Binds each question item into a list row in one of two layouts. Answered items show the reply
 * block with read count, answer and an audio area, which is shown only when both the audio value
 * and a non-zero duration are present. Unanswered items show the content block with the question
 * description and the time it was asked. In edit mode a check box per row flips the item's
 * selected flag, moves a selection count held by the adapter, and posts an EventBus CommonEvent
 * with "1" or "0" after each tap. Edit mode and the count are set through the accessors and are
 * read by convert on the next bind.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiMyListenEntity;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiMyListenAdapter extends XListViewBaseAdapter<MiMyListenEntity.QaListBean.ListBean> {

    private AnimationDrawable animationDrawable;

    private boolean editMode = false;

    private int selectCount = 0;
    public MiMyListenAdapter(Context mContext, List<MiMyListenEntity.QaListBean.ListBean> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, final MiMyListenEntity.QaListBean.ListBean item) {

        holder.setTextView(R.id.tv_question_title, item.getqTitle());

        holder.setTextView(R.id.tv_teacher, item.getRealName());
        holder.setTextView(R.id.tv_question_time, item.getAnsTime());
        holder.setTextView(R.id.tv_question_answer, item.getAnsContent());
        // Each branch sets the visibility of both llReply and llContent, so exactly one of the two
        // blocks is visible for any item.
        if (item.hasAns()) {
            holder.setTextView(R.id.tv_answer_readed, item.getReadNum() + "人阅读");
            holder.getViewById(R.id.llReply).setVisibility(View.VISIBLE);
            holder.getViewById(R.id.llContent).setVisibility(View.GONE);

            final ImageView ivSound = holder.getViewById(R.id.iv_sound_icon);
            ivSound.setSelected(false);

            //有没有录音，时间为0的处理
            LinearLayout llSoundWeight = holder.getViewById(R.id.ll_sound_weight);

            // The audio area is hidden when the audio value is rejected, when the duration is
            // exactly "0", or when the duration is rejected. For example, audio with a duration of
            // "0" stays hidden. "0".equals is written so a null duration cannot throw there.
            if (!GeneralUtils.isNotNullOrZeroLenght(item.getAnsAudio())
                    || "0".equals(item.getAnsAudioTime())
                    || !GeneralUtils.isNotNullOrZeroLenght(item.getAnsAudioTime())) {
                // The null check lets a row layout without ll_sound_weight bind without failing.
                if (llSoundWeight != null) {
                    llSoundWeight.setVisibility(View.GONE);
                }

            } else {
                if (llSoundWeight != null) {
                    llSoundWeight.setVisibility(View.VISIBLE);
                }
                // The raw duration string is passed through GeneralUtils.strToTime before it is
                // shown.
                holder.setTextView(R.id.tv_audio_time, GeneralUtils.strToTime(item.getAnsAudioTime()));
            }
        } else {
            holder.getViewById(R.id.llReply).setVisibility(View.GONE);
            holder.getViewById(R.id.llContent).setVisibility(View.VISIBLE);
            holder.setTextView(R.id.tv_question_content, item.getqDesc());
            holder.setTextView(R.id.tv_time, item.getQuizTime() + "提问");
        }


        RelativeLayout rl = holder.getViewById(R.id.rl_check_box);
        if (editMode) {
            rl.setVisibility(View.VISIBLE);
            final ImageView ivCheck = holder.getViewById(R.id.iv_check_box);

            // The check mark is taken from the item's flag, not the view, so selections survive
            // re-binding.
            if (item.isSelected()) {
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
                        item.setSelected(true);
                    } else {
                        // The guard keeps the count at zero or above even if it was reset through
                        // setSelectCount while items were still flagged.
                        if (selectCount > 0) {
                            selectCount--;
                        }
                        ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
                        item.setSelected(false);
                    }
                    // Posted after every tap: "1" while the count is above zero, "0" once it is
                    // zero.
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
     * Replaces the count directly and leaves the items' selected flags unchanged.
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
