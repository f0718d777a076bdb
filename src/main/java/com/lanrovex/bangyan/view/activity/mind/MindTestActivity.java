/*
 * Shows a web-based test in a WebView, titled and addressed by the launching intent's extras, and
 * offers sharing of the result. initView reads the extras and keeps the URL's evaluationId. It
 * then configures the WebView and loads the URL. initEvent installs a WebViewClient that turns the
 * right-hand icon into a share icon when a finished page's URL contains "evaluationEnd". It also
 * attaches the share click listener to that icon right away. The loading and data callbacks from
 * the base class do nothing.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class MindTestActivity extends NavBaseActivity {
    /**
     * Intent extra keys the caller sets; initView parses the URL extra, so it must be present.
     */
    public static final String PARAM_TITLE = "param_title";
    public static final String PARAM_URL = "param_url";

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.wv_mind_test)
    WebView mWvMindTest;

    /**
     * Null when the loaded URL has no evaluationId query parameter.
     */
    private String testId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showData(Object data, Class clazz) {

    }

    @Override
    public void showFailureMessage(String msg) {

    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mind_test);
    }

    @Override
    protected void initView() {
        final String title = getIntent().getStringExtra(PARAM_TITLE);
        final String url = getIntent().getStringExtra(PARAM_URL);
        // Stored for the share link: the evaluationId of the test page's URL.
        testId = Uri.parse(url).getQueryParameter("evaluationId");
        mTvTitleBarText.setText(title);

        mWvMindTest.getSettings().setJavaScriptEnabled(true);
        mWvMindTest.getSettings().setSupportZoom(false);// 不支持缩放
        mWvMindTest.getSettings().setBuiltInZoomControls(false);// 不支持多指手势缩放
        mWvMindTest.getSettings().setUseWideViewPort(true);// 调整到适合WeWebView的大小
        mWvMindTest.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//单列显示
        // Together with the wide viewport, overview mode zooms the page out to fit the screen
        // width.
        mWvMindTest.getSettings().setLoadWithOverviewMode(true);
        mWvMindTest.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load every link itself instead of handing it to
                // another app.
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                }
                return false;
            }
        });
        mWvMindTest.loadUrl(url);
    }

    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        mWvMindTest.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Checked on the URL of each finished page, so any page whose URL contains
                // "evaluationEnd" switches the icon.
                if (url.contains("evaluationEnd")) {
                    // 测试完成
                    iconRightImgV.setImageResource(R.drawable.ico_share);
                }
            }
        });
        // iconRightImgV comes from NavBaseActivity; the listener is active from the start, not
        // only after the icon changes.
        iconRightImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link is built from testId, the evaluation the screen was opened on.
                UMWeb web = new UMWeb("http://admin.mindtest.example/h5/evaluationEnd?evaluationId=" + testId);
                web.setTitle("测评结果");//标题
                web.setDescription("");//描述
                web.setThumb(new UMImage(MindTestActivity.this, R.mipmap.ic_launcher));
                // The share panel is limited to five platforms, and shareListener reports failures
                // and cancels.
                new ShareAction(MindTestActivity.this).withMedia(web).withExtra(new UMImage(MindTestActivity.this, R.mipmap.ic_launcher))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setCallback(shareListener).open();
            }
        });
    }


    /**
     * onStart and onResult do nothing; only errors, with the exception message, and cancels show a
     * toast.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MindTestActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MindTestActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

}
