/*
 * Builds all of its content in the constructor: a title bar with a close mark, the amount line,
 * the bank line and a GridPasswordView. When the password view reports that input is finished,
 * onConfirm is called with the password view as the clicked view, and the caller then reads the
 * digits through getPwd. The popup is focusable and asks for the soft keyboard, so typing can
 * start at once.
 */
package com.lanrovex.bangyan.view.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jungly.gridpasswordview.GridPasswordView;

/**
 * 提现确认的底部弹窗：显示提现金额和到账银行卡，输入六位提现密码，输满六位即回调确认监听，
 * 监听里用 getPwd 取密码。
 */
public class WithDrawActionsheetView extends PopupWindow {

    private final GridPasswordView mPwdView;

    public WithDrawActionsheetView(Activity activity, String money, String bank, String cardNo,
                                   final View.OnClickListener onConfirm) {
        super(activity);
        int padding = dp(activity, 16);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.setPadding(padding, padding, padding, padding);

        RelativeLayout titleBar = new RelativeLayout(activity);
        // A plain gray text works as the close button; it only dismisses and never calls
        // onConfirm.
        TextView close = text(activity, "×", 22, Color.GRAY);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        titleBar.addView(close, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The title is centered in the whole bar, regardless of the close mark on the left.
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        titleBar.addView(text(activity, "请输入提现密码", 17, Color.BLACK), titleParams);
        content.addView(titleBar);

        TextView tvMoney = text(activity, "提现金额 ¥" + money, 20, Color.BLACK);
        tvMoney.setPadding(0, padding, 0, 0);
        content.addView(tvMoney);
        // A number longer than four characters shows only its last four, so a 16-character number
        // ending in 1234 shows 1234; a number of four characters or fewer is shown whole.
        String tail = cardNo != null && cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
        TextView tvBank = text(activity, "到账银行卡 " + bank + "（尾号" + tail + "）", 14, Color.GRAY);
        tvBank.setPadding(0, padding / 2, 0, padding);
        content.addView(tvBank);

        mPwdView = new GridPasswordView(activity);
        content.addView(mPwdView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        mPwdView.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {
            }

            @Override
            public void onInputFinish(String psw) {
                // onConfirm runs each time the entry is completed, and the popup stays open, so
                // the caller decides when to dismiss it.
                onConfirm.onClick(mPwdView);
            }
        });

        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focus lets the popup take keyboard input for the password, and with outside touch on, a
        // tap outside dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // INPUT_METHOD_NEEDED lets the popup work with the soft keyboard, and ADJUST_RESIZE
        // resizes the window for it instead of letting the keyboard cover the content.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPwdView.requestFocus();
    }

    /**
     * 已输入的提现密码。
     */
    public String getPwd() {
        return mPwdView.getPassWord();
    }

    private static TextView text(Activity activity, String text, int sp, int color) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        return tv;
    }

    /**
     * Converts dp to pixels by screen density and truncates the result; at density 2.0,
     * dp(activity, 16) is 32 px.
     */
    private static int dp(Activity activity, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                activity.getResources().getDisplayMetrics());
    }
}
