/*
 * Shows a single career page in a full-screen WebView. The page address arrives in the launching
 * intent under PARAM_URL. initView sets the title text and the share icon, configures the WebView
 * for a fitted, non-zoomable single-column layout, and loads the address. No dependencies are
 * injected and no data is fetched beyond the page itself.
 */
package com.lanrovex.bangyan.view.activity.career;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;

public class CareerDetailActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.icon_right)
    ImageView mIvTitleBarRight;
    @BindView(R.id.wv_career_detail)
    WebView mWvCareerDetail;

    /**
     * Intent extra key that callers must use for the page address; getStringExtra returns null
     * when it is absent.
     */
    public static final String PARAM_URL = "param_url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_career_detail);
    }

    @Override
    protected void initView() {
        mTvTitleBarText.setText(R.string.title_activity_career_detail);
        mIvTitleBarRight.setImageResource(R.drawable.ico_share);
        final String url = getIntent().getStringExtra(PARAM_URL);
        // These settings fit the page to the screen width. The wide viewport together with
        // overview mode starts the page zoomed out to its full width, and user zoom and the zoom
        // controls are turned off.
        mWvCareerDetail.getSettings().setJavaScriptEnabled(true);
        mWvCareerDetail.getSettings().setSupportZoom(false);
        mWvCareerDetail.getSettings().setBuiltInZoomControls(false);
        mWvCareerDetail.getSettings().setUseWideViewPort(true);
        mWvCareerDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWvCareerDetail.getSettings().setLoadWithOverviewMode(true);

        // Returning false from both overloads lets the WebView follow links itself instead of
        // handing them to another app. The String form serves older platforms, and the
        // WebResourceRequest form is the one newer platforms call.
        mWvCareerDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){}


                return false;
            }
        });
        mWvCareerDetail.loadUrl(url);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {

    }

    /**
     * Wired to the back control in the title bar, and behaves like the system back key.
     */
    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

}
