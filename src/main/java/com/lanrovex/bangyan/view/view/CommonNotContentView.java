/*
 * A full-size placeholder that stacks one centered gray hint on a light, opaque background. Every
 * constructor runs initView, so the view looks the same whether it is created in code or from XML.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 没有内容时显示的提示：居中的一行“暂无内容”，由页面按数据有无切换显示；底色不透明并接住点击，盖住下面的列表。
 */
public class CommonNotContentView extends LinearLayout {

    public CommonNotContentView(Context context) {
        super(context);
        initView();
    }

    public CommonNotContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CommonNotContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#F5F5F5"));
        setClickable(true);
        TextView hint = new TextView(getContext());
        hint.setText("暂无内容");
        hint.setTextColor(Color.GRAY);
        hint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The hint is only as big as its text; the parent's CENTER gravity puts it in the middle.
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
