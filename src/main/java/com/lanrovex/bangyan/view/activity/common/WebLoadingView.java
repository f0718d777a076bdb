/*
 * Stacks a JavaScript-enabled WebView under a white overlay holding a spinner and a hint. The
 * overlay is added second, so it draws on top and covers the page. loadUrl shows the overlay, and
 * the client's onPageFinished hides it again.
 */
package com.lanrovex.bangyan.view.activity.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 带加载状态的网页视图：loadUrl 后盖一层“正在加载...”的进度提示，网页加载完成后移除。
 */
public class WebLoadingView extends FrameLayout {

    private WebView mWebView;
    private LinearLayout mLoadingLayout;

    public WebLoadingView(Context context) {
        super(context);
        initView();
    }

    public WebLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WebLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so both children exist whether the view is built in code or
     * from XML.
     */
    private void initView() {
        mWebView = new WebView(getContext());
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Fires for any finished page, links followed inside the view included, and only
                // ever hides the overlay; only loadUrl shows it again.
                mLoadingLayout.setVisibility(GONE);
            }
        });
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mLoadingLayout = new LinearLayout(getContext());
        mLoadingLayout.setOrientation(LinearLayout.VERTICAL);
        mLoadingLayout.setGravity(Gravity.CENTER);
        mLoadingLayout.setBackgroundColor(Color.WHITE);
        mLoadingLayout.addView(new ProgressBar(getContext()));
        TextView hint = new TextView(getContext());
        hint.setText("正在加载...");
        hint.setTextColor(Color.GRAY);
        mLoadingLayout.addView(hint);
        // Hidden until the first loadUrl, so an idle view shows no spinner.
        mLoadingLayout.setVisibility(GONE);
        addView(mLoadingLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 显示加载提示并加载网页。
     */
    public void loadUrl(String url) {
        // Shown before the load starts, so the previous page is covered at once.
        mLoadingLayout.setVisibility(VISIBLE);
        mWebView.loadUrl(url);
    }
}
