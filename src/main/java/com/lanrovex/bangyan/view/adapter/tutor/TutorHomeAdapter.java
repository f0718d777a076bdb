/*
 * Fills one row per question-and-answer item with the question title, tutor name, answer time,
 * answer text and reading count. The audio strip, with its formatted length, shows only when the
 * answer has audio.
 */
package com.lanrovex.bangyan.view.adapter.tutor;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

/**
 * 帮研 - 有问必答列表适配器
 */
public class TutorHomeAdapter extends XListViewBaseAdapter<TutorHomeQAsItem> {
    private AnimationDrawable animationDrawable;

    public TutorHomeAdapter(Context mContext, List<TutorHomeQAsItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, TutorHomeQAsItem tutorHomeListItem) {

        holder.setTextView(R.id.tv_question_title, tutorHomeListItem.getqTitle());
        holder.setTextView(R.id.tv_teacher, tutorHomeListItem.getRealName());
        holder.setTextView(R.id.tv_question_time, tutorHomeListItem.getAnsTime());
        holder.setTextView(R.id.tv_question_answer, tutorHomeListItem.getAnsContent());
        // The reading count gets the suffix 人阅读; e.g. 7 becomes 7人阅读.
        holder.setTextView(R.id.tv_answer_readed, tutorHomeListItem.getNumPeople()+"人阅读");

        final ImageView ivSound = holder.getViewById(R.id.iv_sound_icon);
        // Resets the sound icon to unselected on every bind, so a row never starts in a selected
        // state.
        ivSound.setSelected(false);


        LinearLayout llSoundWeight = holder.getViewById(R.id.ll_sound_weight);
        // The strip shows only when the audio value is non-empty and the length is non-empty and
        // not "0"; e.g. a length of "0" hides it even when audio is present.
        if (GeneralUtils.isNotNullOrZeroLenght(tutorHomeListItem.getAnsAudio()) && !"0".equals(tutorHomeListItem.getAnsAudioTime())&&GeneralUtils.isNotNullOrZeroLenght(tutorHomeListItem.getAnsAudioTime())) {
            // The null checks skip the visibility change when getViewById returns no view, so a
            // layout without ll_sound_weight still binds.
            if (llSoundWeight != null) {
                llSoundWeight.setVisibility(View.VISIBLE);
            }
            // GeneralUtils.strToTime formats the length string before it is shown.
            holder.setTextView(R.id.tv_audio_time, GeneralUtils.strToTime(tutorHomeListItem.getAnsAudioTime()));
        } else {
            if (llSoundWeight != null) {
                llSoundWeight.setVisibility(View.GONE);
            }
        }


    }
}
