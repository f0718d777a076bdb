/*
 * Draws one rating row per question as a run of five or seven stars with left and right end
 * labels, and reports each tap through StarSelectCallback. convert binds the title and labels,
 * sets how many stars show from starCount, attaches a click listener to each star's container,
 * then redraws the saved grade from quesList. A tap only changes the star views and calls
 * buttonSelected, which turns the star's rank and new state into a grade for the callback. The
 * next bind of that row draws stars from quesList alone, so taps are kept across scrolling only
 * through what the owner stores there.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaQuestion;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestion;
import com.lanrovex.bangyan.view.adapter.base.XListViewBaseAdapter;
import com.lanrovex.bangyan.view.adapter.base.XListViewViewHolder;

import java.util.List;

public class CTStarAdapter extends XListViewBaseAdapter<CTEvaQuestion> {
    /** 星级数量，"5" 或 "7" */
    private String starCount;;
    private String leftStr;
    private String rightStr;
    /**
     * Saved answers matched to rows by question id; when null, every row binds with no stars lit.
     */
    List<CTQuestion> quesList;
    /**
     * May be null, in which case taps change the stars on screen but report nothing.
     */
    private StarSelectCallback callback;
    public CTStarAdapter(Context mContext, StarSelectCallback callback, List<CTEvaQuestion> mDatas, int itemResId) {
        super(mContext, mDatas, itemResId);
        this.callback = callback;
    }

    @Override
    public void convert(final XListViewViewHolder holder, final CTEvaQuestion ctEvaQuestion) {
        // Both fields are reassigned from each question as its row binds, so they hold the labels
        // of whichever row bound last.
        leftStr = ctEvaQuestion.getLeft();
        rightStr = ctEvaQuestion.getRight();
        holder.setTextView(R.id.tv_title, ctEvaQuestion.getNumber() + "." + ctEvaQuestion.getQuestion());
        holder.setTextView(R.id.tv_left, leftStr);
        holder.setTextView(R.id.tv_right, rightStr);
        // Only "5" and "7" change visibility; any other value leaves the sixth and seventh
        // containers as the recycled row had them.
        if (starCount.equals("5")) {
            LinearLayout starSix = holder.getViewById(R.id.ll_btn_six);
            LinearLayout starSeven = holder.getViewById(R.id.ll_btn_seven);
            starSix.setVisibility(View.GONE);
            starSeven.setVisibility(View.GONE);
        } else if (starCount.equals("7")) {
            LinearLayout starSix = holder.getViewById(R.id.ll_btn_six);
            LinearLayout starSeven = holder.getViewById(R.id.ll_btn_seven);
            starSix.setVisibility(View.VISIBLE);
            starSeven.setVisibility(View.VISIBLE);
        }
        // Fresh listeners are made on every bind and capture this row's views and question, so a
        // recycled row reports for the question it now shows.
        final ImageView _btn_one = holder.getViewById(R.id.btn_one);
        final ImageView _btn_two = holder.getViewById(R.id.btn_two);
        final ImageView _btn_three = holder.getViewById(R.id.btn_three);
        final ImageView _btn_four = holder.getViewById(R.id.btn_four);
        final ImageView _btn_five = holder.getViewById(R.id.btn_five);
        final ImageView _btn_six = holder.getViewById(R.id.btn_six);
        final ImageView _btn_seven = holder.getViewById(R.id.btn_seven);
        final LinearLayout _ll_btn_one = holder.getViewById(R.id.ll_btn_one);
        final LinearLayout _ll_btn_two = holder.getViewById(R.id.ll_btn_two);
        final LinearLayout _ll_btn_three = holder.getViewById(R.id.ll_btn_three);
        final LinearLayout _ll_btn_four = holder.getViewById(R.id.ll_btn_four);
        final LinearLayout _ll_btn_five = holder.getViewById(R.id.ll_btn_five);
        final LinearLayout _ll_btn_six = holder.getViewById(R.id.ll_btn_six);
        final LinearLayout _ll_btn_seven = holder.getViewById(R.id.ll_btn_seven);
        // Tapping star n lights stars 1 to n-1, toggles star n and clears every star above it, so
        // the lit stars always form a run starting at the first.
        _ll_btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 _btn_one.setSelected(!_btn_one.isSelected());
                 _btn_two.setSelected(false);
                 _btn_three.setSelected(false);
                 _btn_four.setSelected(false);
                 _btn_five.setSelected(false);
                 _btn_six.setSelected(false);
                 _btn_seven.setSelected(false);
                 buttonSelected(_btn_one,ctEvaQuestion);
            }
        });
        _ll_btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _btn_one.setSelected(true);
                _btn_two.setSelected(!_btn_two.isSelected());
                _btn_three.setSelected(false);
                _btn_four.setSelected(false);
                _btn_five.setSelected(false);
                _btn_six.setSelected(false);
                _btn_seven.setSelected(false);
                buttonSelected(_btn_two,ctEvaQuestion);
            }
        });
        _ll_btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(!_btn_three.isSelected());
                _btn_four.setSelected(false);
                _btn_five.setSelected(false);
                _btn_six.setSelected(false);
                _btn_seven.setSelected(false);
                buttonSelected(_btn_three,ctEvaQuestion);
            }
        });
        _ll_btn_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(!_btn_four.isSelected());
                _btn_five.setSelected(false);
                _btn_six.setSelected(false);
                _btn_seven.setSelected(false);
                buttonSelected(_btn_four,ctEvaQuestion);
            }
        });
        _ll_btn_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                _btn_five.setSelected(!_btn_five.isSelected());
                _btn_six.setSelected(false);
                _btn_seven.setSelected(false);
                buttonSelected(_btn_five,ctEvaQuestion);
            }
        });
        _ll_btn_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                _btn_five.setSelected(true);
                _btn_six.setSelected(!_btn_six.isSelected());
                _btn_seven.setSelected(false);
                buttonSelected(_btn_six,ctEvaQuestion);
            }
        });
        _ll_btn_seven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                _btn_five.setSelected(true);
                _btn_six.setSelected(true);
                _btn_seven.setSelected(!_btn_seven.isSelected());
                buttonSelected(_btn_seven,ctEvaQuestion);
            }
        });
        // Tags hold each star's 1-based rank, which buttonSelected reads to turn a tap into a
        // grade.
        _btn_one.setTag(1);
        _btn_two.setTag(2);
        _btn_three.setTag(3);
        _btn_four.setTag(4);
        _btn_five.setTag(5);
        _btn_six.setTag(6);
        _btn_seven.setTag(7);
        // All stars are cleared first because a recycled row may still show another question's
        // grade.
        _btn_one.setSelected(false);
        _btn_two.setSelected(false);
        _btn_three.setSelected(false);
        _btn_four.setSelected(false);
        _btn_five.setSelected(false);
        _btn_six.setSelected(false);
        _btn_seven.setSelected(false);
        // Grade stays 0 when quesList is null or has no entry for this question; 0 or any value
        // above 7 matches no case below and leaves every star off.
        int grade = 0;
        if(quesList != null){
            // The loop does not stop at a match, so with duplicate ids the last entry wins;
            // Integer.parseInt throws NumberFormatException if a stored grade is not a whole
            // number.
            for(CTQuestion question : quesList){
                if(ctEvaQuestion.getQuestionId().equals(question.getQuestionId())){
                    grade = Integer.parseInt(question.getGrade());
                }
            }
        }
        // Lights stars 1 to grade, the same run a tap on that star produces.
        switch (grade){
            case 1:
                _btn_one.setSelected(true);
                break;
            case 2:
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                break;
            case 3:
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                break;
            case 4:
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                break;
            case 5:
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                _btn_five.setSelected(true);
                break;
            case 6:
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                _btn_five.setSelected(true);
                _btn_six.setSelected(true);
                break;
            case 7:
                _btn_one.setSelected(true);
                _btn_two.setSelected(true);
                _btn_three.setSelected(true);
                _btn_four.setSelected(true);
                _btn_five.setSelected(true);
                _btn_six.setSelected(true);
                _btn_seven.setSelected(true);
                break;
        }
    }

    /**
     * Runs after the click handler has set the tapped star's new state: a star left on reports its
     * own rank, one toggled off reports one less. Example: with grade 3 shown, tapping star 3
     * turns it off, keeps stars 1 and 2 on and reports 2; tapping star 1 while it is on reports 0.
     */
    private void buttonSelected(View v, CTEvaQuestion ctEvaQuestion) {
        if(callback != null){
            ImageView button = (ImageView) v;
            if(!button.isSelected()){
                callback.starSelect(ctEvaQuestion.getQuestionId(),(int)v.getTag() - 1,ctEvaQuestion.getNumber());
            }else {
                callback.starSelect(ctEvaQuestion.getQuestionId(),(int)v.getTag(),ctEvaQuestion.getNumber());
            }
        }
    }


    /**
     * Receives the question id, the new grade from 0 to 7 and the question's number on every tap.
     */
    public interface StarSelectCallback{
        public void starSelect(String questionId, int grade,String number);
    }

    /**
     * Needs a value before any row binds, since convert calls equals on it.
     */
    public void setStarCount(String starCount) {
        this.starCount = starCount;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }

    public List<CTQuestion> getQuesList() {
        return quesList;
    }

    /**
     * Stores the list by reference and does not itself rebind rows already on screen.
     */
    public void setQuesList(List<CTQuestion> quesList) {
        this.quesList = quesList;
    }

}
