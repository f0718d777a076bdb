/*
 * Fills one row of a purchased Q&A list: question title, purchase time, price, answering teacher,
 * answer time and answer text. The row also has an audio strip. Tapping the strip toggles a
 * looping frame animation on the sound icon, using the icon's selected flag as the playing state.
 * The strip is visible only when the answer carries a non-empty audio value.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtQaEntity;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class MiBoughtQaAdapter extends XListViewBaseAdapter<MiBoughtQaEntity.BoughtQaItem> {
    /**
     * Keeps the drawable that any row's tap started most recently. It is shared by every row of
     * this adapter, and the stop branch stops this one.
     */
    private AnimationDrawable animationDrawable;

    public MiBoughtQaAdapter(Context mContext, List<MiBoughtQaEntity.BoughtQaItem> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, MiBoughtQaEntity.BoughtQaItem boughtQaItem) {
        holder.setTextView(R.id.tv_question_title, boughtQaItem.getqTitle());
        holder.setTextView(R.id.tv_bought_time, boughtQaItem.getBuyTime() + " 购买");
        holder.setTextView(R.id.tv_bought_money, "¥" + boughtQaItem.getCost());
        holder.setTextView(R.id.tv_teacher_name, boughtQaItem.getRealName());
        holder.setTextView(R.id.tv_question_time, boughtQaItem.getAnsTime());
        holder.setTextView(R.id.tv_question_answer, boughtQaItem.getAnsContent());


        final ImageView ivSound = holder.getViewById(R.id.iv_sound_icon);
        // Clears the flag on every bind, so a recycled row starts in the not-playing state before
        // any tap.
        ivSound.setSelected(false);
        RelativeLayout layout = holder.getViewById(R.id.ll_sound);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First tap selects: it sets the animation_list background, casts it to
                // AnimationDrawable and loops it. Second tap stops the stored animation and
                // restores the static sound_icon3 background. The cast requires animation_list to
                // be an animation-list drawable.
                ivSound.setSelected(!ivSound.isSelected());
                if (ivSound.isSelected()) {
                    ivSound.setBackgroundResource(R.drawable.animation_list);
                    animationDrawable = (AnimationDrawable) ivSound.getBackground();
                    animationDrawable.setOneShot(false);
                    animationDrawable.start();
                } else {
                    animationDrawable.stop();
                    ivSound.setBackgroundResource(R.drawable.sound_icon3);
                }
            }
        });
        // A null or empty audio value hides the strip and skips the duration text. The click
        // listener above is still attached either way.
        if (boughtQaItem.getAnsAudio()!=null&&boughtQaItem.getAnsAudio().length() > 0) {
            layout.setVisibility(View.VISIBLE);
            holder.setTextView(R.id.tv_audio_time, boughtQaItem.getAnsAudioTime());
        } else {
            layout.setVisibility(View.GONE);
        }
    }
}
