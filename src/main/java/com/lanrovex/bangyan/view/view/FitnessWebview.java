/*
 * Measures the WebView with an AT_MOST height so large that it never limits the content, so the
 * view takes the full height of the page.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * 高度随网页内容伸展的 WebView，放进 ScrollView 等可滚动容器时整页内容一起滚动，
 * 不会只显示一屏高。
 */
public class FitnessWebview extends WebView {

    public FitnessWebview(Context context) {
        super(context);
    }

    public FitnessWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FitnessWebview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by 2 keeps the size within the bits a MeasureSpec has left beside its
        // mode.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
