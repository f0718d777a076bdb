/*
 * Binds one question item into a list row, showing either the answered container (llReply, with
 * reader count and an optional audio length) or the unanswered one (llContent, with the question
 * text and ask time). When editMode is set, each row also shows a check box. Clicking it flips the
 * item's selected flag, moves the shared selectCount up or down, and posts a CommonEvent through
 * EventBus: "1" while the count is above zero, otherwise "0". setEditMode only stores the flag,
 * and convert reads it the next time it fills a row.
 */
package com.lanrovex.bangyan.view.adapter.mine;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.mine.MiMyQuestionEntity;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiMyQuestionAdapter extends XListViewBaseAdapter<MiMyQuestionEntity.QaListBean.ListBean> {

    private boolean editMode = false;                       //是否是编辑模式（可以删除）
    private int selectCount = 0;                            //选择数,用作删除的标志

    public MiMyQuestionAdapter(Context mContext, List<MiMyQuestionEntity.QaListBean.ListBean> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    private AnimationDrawable animationDrawable;


    @Override
    public void convert(XListViewViewHolder holder, final MiMyQuestionEntity.QaListBean.ListBean item) {
        holder.setTextView(R.id.tv_question_title, item.getqTitle());
        holder.setTextView(R.id.tv_teacher, item.getRealName());
        holder.setTextView(R.id.tv_question_time, item.getAnsTime());
        holder.setTextView(R.id.tv_question_answer, item.getAnsContent());
        if (item.hasAns()){//有回复;
            holder.setTextView(R.id.tv_answer_readed, item.getReadNum() + "人阅读");

            holder.getViewById(R.id.llReply).setVisibility(View.VISIBLE);
            holder.getViewById(R.id.llContent).setVisibility(View.GONE);

            ImageView ivSound = holder.getViewById(R.id.iv_sound_icon);
            // Reset on every fill so the sound icon always starts unselected.
            ivSound.setSelected(false);


            LinearLayout llSoundWeight= holder.getViewById(R.id.ll_sound_weight);
            // The audio strip is hidden when the audio URL or duration fails
            // isNotNullOrZeroLenght, or when the duration is the string "0". For example, a URL
            // with duration "0" still hides the strip, while duration "35" shows it with the text
            // strToTime makes from "35".
            if (! GeneralUtils.isNotNullOrZeroLenght(item.getAnsAudio())
                ||"0".equals(item.getAnsAudioTime())
                    || !GeneralUtils.isNotNullOrZeroLenght(item.getAnsAudioTime())){
                // The strip is touched only when the item layout contains this view.
                if (llSoundWeight!=null){
                    llSoundWeight.setVisibility(View.GONE);
                }
            }else {
                if (llSoundWeight!=null){
                    llSoundWeight.setVisibility(View.VISIBLE);
                }

                //音频时间长度
                holder.setTextView(R.id.tv_audio_time, GeneralUtils.strToTime(item.getAnsAudioTime()));
            }

        }else {
            holder.getViewById(R.id.llReply).setVisibility(View.GONE);
            holder.getViewById(R.id.llContent).setVisibility(View.VISIBLE);

            //问题内容
            holder.setTextView(R.id.tv_question_content, item.getqDesc());

            holder.setTextView(R.id.tv_time, item.getQuizTime()+"提问");
        }



        /*   控制编辑选择框   */
        final RelativeLayout rl = holder.getViewById(R.id.rl_check_box);
        if (editMode) {
            rl.setVisibility(View.VISIBLE);
            final ImageView ivCheck = holder.getViewById(R.id.iv_check_box);
            // The icon state comes from the item's flag rather than from the view, so each fill
            // shows that item's own selection.
            if (item.isSelected()){
                ivCheck.setSelected(true);
                ivCheck.setImageResource(R.drawable.ico_radio_checked);
            }else {
                ivCheck.setSelected(false);
                ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
            }

            // A new listener is attached on each fill so that it acts on this row's item and icon.
            // Example: with selectCount 0, tapping an unchecked box sets the count to 1 and posts
            // "1"; tapping it again drops the count to 0 and posts "0".
            ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boolean isSelected = ivCheck.isSelected();
                    ivCheck.setSelected(!isSelected);
                    if (ivCheck.isSelected()){
                        selectCount++;
                        ivCheck.setImageResource(R.drawable.ico_radio_checked);
                        item.setSelected(true);
                    }else {
                        // The floor at zero stops the counter going negative, for example after
                        // setSelectCount(0) while some items are still flagged as selected.
                        if (selectCount>0){
                            selectCount--;
                        }
                        ivCheck.setImageResource(R.drawable.ico_radio_unchecked);
                        item.setSelected(false);
                    }

                    if (selectCount>0){
                        EventBus.getDefault().post(new CommonEvent("key", "1"));
                    }else{
                        EventBus.getDefault().post(new CommonEvent("key", "0"));
                    }
                }
            });

        }else {
            rl.setVisibility(View.GONE);
        }



    }


    public int getSelectCount() {
        return selectCount;
    }

    /**
     * Overwrites the counter without touching any item's selected flag; only the click handler
     * keeps the two in step.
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
