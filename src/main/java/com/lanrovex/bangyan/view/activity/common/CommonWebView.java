/*
 * Shows a web page or HTML snippet in a WebView, chosen by the launching intent's extras, and can
 * share an article link through a share board. initView reads the extras, sets the title from the
 * "type" extra and starts the load. The WebViewClient from initEvent hides the loading view when a
 * page finishes, or shows a failure view when the main frame fails. The webLoadSuccess flag is
 * shared by loadingWebview, which resets it, and those two callbacks. Sharing runs from the right
 * icon's click to the share board, then shareBoardlistener builds the link and shareListener
 * reports errors or cancellation.
 */
package com.lanrovex.bangyan.view.activity.common;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 没用mvp框架。
 */

public class CommonWebView extends NavBaseActivity {

    @BindView(R.id.webview)
    WebView mWebView;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    /**
     * Share texts and the id put into the share link; each stays null when its extra is absent or
     * the intent has no extras.
     */
    private String shareTitle;
    private String shareContent;
    private String shareCover;
    private String busId;

    /**
     * Cleared by a main-frame error so that onPageFinished keeps the failure view showing instead
     * of hiding it.
     */
    private boolean webLoadSuccess = true;

    /**
     * Holds the "html" extra: an address for most types, raw markup for "lesson_ans"; kept as a
     * field so the retry button can load it again.
     */
    String data = "";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_common_web_view);
    }

    @Override
    public void componentInject(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        super.initView();
        // The loading view stays up until onPageFinished hides it or a failure replaces it.
        showLoading();

        String type = "";
        Bundle b = getIntent().getExtras();
        if (b != null) {
            type = b.getString("type");
            data = b.getString("html");
            busId = b.getString("busId");
            shareTitle = b.getString("shareTitle");
            shareContent = b.getString("shareContent");
            shareCover = b.getString("shareCover");
        }

        // A type value that matches no branch loads nothing, so the loading view stays visible.
        if (!GeneralUtils.isNull(type)) {
            if (type.equals("ans")) {
                title.setText("查看答案");
                loadingWebview(data);
            } else if (type.equals("agree")) {
                title.setText("用户协议");
                loadingWebview(data);
            } else if (type.equals("info")) {
                title.setText("文章详情");
                // Only the article type shows the share icon, although the icon's click listener
                // in initEvent is attached for every type.
                iconRightImgV.setImageResource(R.drawable.ico_share);
                loadingWebview(data);
            } else if (type.equals("help")) {
                title.setText("帮助");
                loadingWebview(data);

            } else if (type.equals("lesson_ans")) {
                title.setText("查看答案");
                // Here data is markup, not an address: with a null base URL it is rendered
                // directly, and this path does not turn JavaScript on.
                mWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                mWebView.getSettings().setSupportZoom(true);
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setLoadWithOverviewMode(true);
            }
        }
    }

    /**
     * Loads url as an address and applies the page settings: JavaScript on, saved passwords off,
     * no scroll bars, zoom with built-in controls, and wide viewport with overview mode so wide
     * pages fit the screen.
     */
    private void loadingWebview(String url) {
        // Reset before every load so a retry after a failure can hide the loading view again.
        webLoadSuccess = true;

        mWebView.loadUrl(url);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSavePassword(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
    }


    @Override
    protected void obtainData() {

    }

    @Override
    protected void initEvent() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // After a main-frame error the flag is false, so the failure view set by
                // onReceivedError stays in place.
                if (webLoadSuccess) {
                    mClvLoading.setVisibility(View.GONE);
                    mClvLoading.complete();
                }else webLoadSuccess = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Errors in sub-resources such as images or scripts are ignored; only a failure of
                // the page itself counts.
                if (!request.isForMainFrame()) {
                    return;
                }
                webLoadSuccess = false;
                showFailureMessage(getResourceString(R.string.networkerror));
            }
        });

        iconRightImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the board is not opened and a toast is shown instead.
                if (!NetworkUtil.isNetWorkAvailable(CommonWebView.this)) {
                    ToastUtil.show(getResourceString(R.string.networkerror));
                } else {
                    // Opens a board of five platforms with the launcher icon as extra media; the
                    // tapped platform is handed to shareBoardlistener.
                    new ShareAction(CommonWebView.this).withExtra(new UMImage(CommonWebView.this, R.mipmap.ic_launcher)).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                            .setShareboardclickCallback(shareBoardlistener).open();
                }

            }
        });
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means a custom board button, for which nothing is done.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {

                }
            } else {
                // busId is joined by string concatenation, so a missing id becomes the text null
                // in the link.
                UMWeb web = new UMWeb("http://admin.share-host.example/h5/infoShare?infoId=" + busId);

                // Each platform gets its own text: WEIXIN_CIRCLE sets only a title, wrapping
                // shareTitle in book-title marks with a fixed suffix, and SINA uses a fixed title
                // with shareTitle inside a fixed description.
                switch (share_media) {
                    case WEIXIN:
                        web.setTitle(shareTitle);
                        web.setDescription(shareContent);
                        break;
                    case WEIXIN_CIRCLE:
                        web.setTitle("《" + shareTitle + "》" + "，更多即时招考资讯，尽在榜眼课堂。");
                        break;
                    case SINA:
                        web.setTitle("榜眼课堂");
                        web.setDescription("@榜眼课堂 " + "《" + shareTitle + "》" + "，每天为您发布招考资讯，榜眼与你心手相牵，一路温暖陪伴。了解更多请戳这里：");
                        break;
                    case QQ:
                        web.setTitle(shareTitle);
                        web.setDescription(shareContent);
                        break;
                    case QZONE:
                        web.setTitle(shareTitle);
                        web.setDescription(shareContent);
                        break;
                    default:
                        break;
                }

                // A null or empty cover falls back to the launcher icon; otherwise the cover
                // string is used as an image URL.
                if (shareCover == null || shareCover.length() <= 0)
                    web.setThumb(new UMImage(CommonWebView.this, R.mipmap.ic_launcher));
                else
                    web.setThumb(new UMImage(CommonWebView.this, shareCover));
                // Shares to the single chosen platform; shareListener receives the outcome.
                new ShareAction(CommonWebView.this).setPlatform(share_media).setCallback(shareListener)
                        .withMedia(web)
                        .share();
            }
        }
    };

    /**
     * Only failure and cancellation are shown to the user; start and success pass silently.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(CommonWebView.this, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(CommonWebView.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    public void showLoading() {
        // Skipped while isRefreshing is set, and the same holds in hideLoading.
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.GONE);
            mClvLoading.complete();
        }
    }

    @Override
    public void showData(Object data, Class clazz) {

    }


    @Override
    public void showFailureMessage(String msg) {
        // Puts the loading view into its failure state with msg; skipped if the view field is not
        // bound.
        if (mClvLoading != null) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.failure(msg);
        }
    }

    /**
     * Retry: restarts the loading animation and loads data again through loadingWebview, which
     * resets webLoadSuccess to true.
     */
    @OnClick(R.id.bt_loading_failure_reload)
    void onErrReload() {
        mClvLoading.load();
        loadingWebview(data);
    }

}
