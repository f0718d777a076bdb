/*
 * A small stand-in for the com.jungly.gridpasswordview password grid, written for this app, with
 * only the members the app calls.
 */
package com.jungly.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六格数字密码输入框：输入由盖在格子上的透明 EditText 接收，每输入一位就在对应格子里显示一个圆点；
 * 内容变化时回调 onTextChanged，六位输满时再回调 onInputFinish。
 */
public class GridPasswordView extends FrameLayout {

    private static final int PASSWORD_LENGTH = 6;

    private final TextView[] mCells = new TextView[PASSWORD_LENGTH];
    private final EditText mInputView;
    private OnPasswordChangedListener mListener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    /**
     * Attributes go only to FrameLayout. The grid password library's own XML attributes, such as
     * password length, text colour or password type, are ignored, so there are always six cells
     * showing black dots on white.
     */
    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout loCells = new LinearLayout(context);
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.LTGRAY);
            mCells[i] = new TextView(context);
            mCells[i].setBackground(border);
            mCells[i].setGravity(Gravity.CENTER);
            mCells[i].setTextColor(Color.BLACK);
            mCells[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            loCells.addView(mCells[i], new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        addView(loCells, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mInputView = new EditText(context);
        mInputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        mInputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        mInputView.setTextColor(Color.TRANSPARENT);
        mInputView.setBackgroundColor(Color.TRANSPARENT);
        mInputView.setCursorVisible(false);
        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                onPasswordChanged(s.toString());
            }
        });
        addView(mInputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void onPasswordChanged(String psw) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            mCells[i].setText(i < psw.length() ? "●" : "");
        }
        if (mListener != null) {
            mListener.onTextChanged(psw);
            if (psw.length() == PASSWORD_LENGTH) {
                mListener.onInputFinish(psw);
            }
        }
    }

    /**
     * 已输入的密码，未输满时少于六位。
     */
    public String getPassWord() {
        return mInputView.getText().toString();
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        mListener = listener;
    }

    /**
     * 密码变化的回调。
     */
    public interface OnPasswordChangedListener {

        void onTextChanged(String psw);

        void onInputFinish(String psw);
    }
}
