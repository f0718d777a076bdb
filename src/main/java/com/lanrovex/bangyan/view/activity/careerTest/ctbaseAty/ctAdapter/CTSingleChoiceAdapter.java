/*
 * Renders checklist questions: each row shows "number.question" and a check box image chosen from
 * the question's status. Changing status and calling notifyDataSetChanged redraws the mark.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter;

import android.content.Context;
import android.widget.ImageView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class CTSingleChoiceAdapter extends XListViewBaseAdapter<CTEvaQuestion> {
    public CTSingleChoiceAdapter(Context mContext, List<CTEvaQuestion> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
    }

    @Override
    public void convert(XListViewViewHolder holder, CTEvaQuestion ctEvaQuestion) {
        holder.setTextView(R.id.tv_question_title,ctEvaQuestion.getNumber()+"."+ctEvaQuestion.getQuestion());
        ImageView checkbox = holder.getViewById(R.id.iv_check_box);
        // Only status "1" shows the checked image; "0" or any other value shows the unchecked one.
        if (ctEvaQuestion!=null && ctEvaQuestion.getStatus().equals("1")) {
            checkbox.setBackgroundResource(R.drawable.sel_check);
        } else {
            checkbox.setBackgroundResource(R.drawable.sel_nor);
        }
    }
}
