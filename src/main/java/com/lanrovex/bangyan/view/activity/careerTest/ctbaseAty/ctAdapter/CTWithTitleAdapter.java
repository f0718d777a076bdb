/*
 * Binds the answer options of one question into list rows, each showing a title and a checkbox
 * image, and reports a tapped row to the owner. The question, its id and number are fixed at
 * construction and passed back with every tap, together with the tapped option's chars and the
 * option itself. The checkbox look comes only from each option's status, so a new choice shows
 * only after that status changes and the row binds again.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaAnswerData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class CTWithTitleAdapter extends XListViewBaseAdapter<CTEvaAnswerData> {
    private String questionId;
    private String number;
    private WithTitleCallBackMethod callBackMethod;
    public CTEvaQuestion question;
    public CTWithTitleAdapter(Context mContext, WithTitleCallBackMethod callback, CTEvaQuestion question, String questionid, String number,
                              List<CTEvaAnswerData> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
        this.callBackMethod = callback;
        this.question = question;
        this.questionId = questionid;
        this.number = number;
    }

    @Override
    public void convert(XListViewViewHolder holder, final CTEvaAnswerData ctEvaAnswerData) {
        LinearLayout root = holder.getViewById(R.id.withTitleRoot);
        // A new listener per bind captures this row's option, so a recycled row reports the option
        // it now shows.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBackMethod.callback(questionId,number,ctEvaAnswerData.getChars(),question, ctEvaAnswerData);
            }
        });
        // The option number prefixes the answer, as in "2.answer", only when getNumbers() passes
        // the non-empty check; otherwise the answer text stands alone.
        if(GeneralUtils.isNotNullOrZeroLenght(ctEvaAnswerData.getNumbers())){
            holder.setTextView(R.id.tv_question_title, ctEvaAnswerData.getNumbers() + "." + ctEvaAnswerData.getAnswer());
        }else {
            holder.setTextView(R.id.tv_question_title, ctEvaAnswerData.getAnswer());
        }
        ImageView checkbox = holder.getViewById(R.id.iv_check_box);
        // Status "1" draws the checked image; any other status draws the plain one.
        if(ctEvaAnswerData != null && ctEvaAnswerData.getStatus().equals("1")){
            checkbox.setBackgroundResource(R.drawable.sel_check);
        }else {
            checkbox.setBackgroundResource(R.drawable.sel_nor);
        }
    }

    /**
     * Implemented by the owner to record the chosen option; called on the main thread from the
     * row's click.
     */
    public interface WithTitleCallBackMethod{
        public void callback(String quesitonId, String number, String chars, CTEvaQuestion question, CTEvaAnswerData answerData);
    }
}
