/*
 * Shows the outcome of a completed test. obtainView reads resultId and evaluationId from the
 * Intent, asks CareerHomePresenter for the result when resultId is non-empty, and builds a list
 * whose header holds a WebView. When display receives a TestsShowResultEntity, it stores the
 * entity, loads the result page into the WebView and fills the tutor list from its
 * recommendations; tapping a tutor opens TutorDetailAty. The share icon opens an Umeng share
 * board. Picking a platform builds a web link from the stored entity, so sharing does nothing
 * until a result has arrived.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.tutor.TestsShowResultEntity;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.activity.mind.MindDetailActivity;
import com.lanrovex.bangyan.view.activity.tutor.TutorDetailAty;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.XListView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class DynlcsResultActivity extends LoadingActivity<CareerHomePresenter> {

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.back)
    RelativeLayout mBackBtn;
    @BindView(R.id.listView_good_tutor)
    XListView listView;
    /**
     * Header view inflated in listViewSetHeader; it holds the WebView.
     */
    private View head;
    private WebView mWebView;
    /**
     * Backing list shared with tutorAdapter; display appends to it and then renumbers the items.
     */
    private List<TestsShowResultEntity.RecommendListBean> contentDataList;
    private TutorAdapter tutorAdapter;
    @BindView(R.id.icon_right)
    public ImageView iconRightImgV;
    private String mEvaluationId;
    /**
     * Most recent result from display; the share board listener reads it and skips sharing while
     * it is null.
     */
    TestsShowResultEntity mTestsShowResultEntity;

    @Override
    protected void setContentLayout() {

        setContentView(R.layout.dynlcs_result);
    }

    /**
     * Runs when a board entry is picked. For a real platform it builds a link, sets the title and
     * description, and shares it with the app icon attached as an extra image.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                }
            } else if (mTestsShowResultEntity != null) {
                // A shareUrl of u and a resultId of 7 give the link u?resultId=7.
                UMWeb web = new UMWeb(mTestsShowResultEntity.getShareUrl() + "?resultId=" + mTestsShowResultEntity.getResultId());
                // The five listed platforms all get the same title and description; any other
                // platform shares the bare link.
                switch (share_media) {
                    case WEIXIN:

                        web.setTitle(mTestsShowResultEntity.getTitle());
                        web.setDescription(mTestsShowResultEntity.getDesc());

                        break;
                    case WEIXIN_CIRCLE:

                        web.setTitle(mTestsShowResultEntity.getTitle());
                        web.setDescription(mTestsShowResultEntity.getDesc());

                        break;
                    case SINA:

                        web.setTitle(mTestsShowResultEntity.getTitle());
                        web.setDescription(mTestsShowResultEntity.getDesc());

                        break;
                    case QQ:


                        web.setTitle(mTestsShowResultEntity.getTitle());
                        web.setDescription(mTestsShowResultEntity.getDesc());

                        break;
                    case QZONE:

                        web.setTitle(mTestsShowResultEntity.getTitle());
                        web.setDescription(mTestsShowResultEntity.getDesc());

                        break;
                }

                // Share outcomes are reported to shareListener.
                new ShareAction(DynlcsResultActivity.this).setPlatform(share_media)
                        .setCallback(shareListener)
                        .withExtra(new UMImage(DynlcsResultActivity.this,
                                R.mipmap.ic_launcher))
                        .withMedia(web).share();
            }
        }
    };
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // If the throwable has no message, string concatenation prints the word null.
            Toast.makeText(DynlcsResultActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(DynlcsResultActivity.this, "取消了", Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void initEvent() {
        // The title bar's right icon is reused as the share button.
        iconRightImgV.setImageResource(R.drawable.ico_share);
        iconRightImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked before the board opens; when offline, only a toast is
                // shown.
                if (!isNetworkConnected()) {
                    ToastUtil.show(getResourceString(R.string.networkerror));
                } else {
                    // The board lists five platforms, and a tap goes to shareBoardlistener instead
                    // of sharing directly.
                    new ShareAction(DynlcsResultActivity.this).
                            withExtra(new UMImage(DynlcsResultActivity.this, R.mipmap.ic_launcher)).
                            setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).
                            setShareboardclickCallback(shareBoardlistener).open();
                }
            }
        });
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();

    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText("测评结果");
        // clearCheckState is called on the presenter before any request is made.
        mPresenter.clearCheckState();
        String resultId = this.getIntent().getStringExtra("resultId");
        mEvaluationId = this.getIntent().getStringExtra("evaluationId");
        // A null or empty resultId means no request is made here.
        if (resultId != null && !resultId.equals("")) {
            mPresenter.evaluationAnswerResult(resultId);
        }
        // The header is added before setAdapter, which ListView requires on older Android
        // releases.
        listViewSetHeader();
        contentDataList = new ArrayList<TestsShowResultEntity.RecommendListBean>();
        // The adapter holds the same list instance that display fills later.
        tutorAdapter = new TutorAdapter(getContext(), contentDataList, R.layout.dynlcs_tutor_item);
        listView.setAdapter(tutorAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DynlcsResultActivity.this, TutorDetailAty.class);
                Bundle b = new Bundle();
                // the list has two header rows before the first tutor
                b.putString("tutorId", contentDataList.get(position - 2).getMemberId());
                intent.putExtras(b);
                DynlcsResultActivity.this.startActivity(intent);
            }
        });
        // Pull gestures only stop the indicators; nothing is reloaded or paged.
        listView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                listView.stopRefresh();
                listView.stopLoadMore();
            }

            @Override
            public void onLoadMore() {
                listView.stopRefresh();
                listView.stopLoadMore();
            }
        });

    }


    private void listViewSetHeader() {
        // A null parent means the header root's layout params are not resolved against the list.
        head = getLayoutInflater().inflate(R.layout.dyclsresulthead,
                null);
        // loadingWebview works on the WebView found here.
        mWebView = head.findViewById(R.id.webview);
        listView.addHeaderView(head);

    }

    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(TestsShowResultEntity.class)) {
            mTestsShowResultEntity = (TestsShowResultEntity) clazz.cast(data);
            // The page address carries the result's resultId as a query parameter.
            loadingWebview("http://testadmin.example/h5/abilityTest?resultId=" + mTestsShowResultEntity.getResultId());
            // Items are appended to the existing list, then renumbered from zero, so three items
            // get positions 0, 1 and 2.
            contentDataList.addAll(mTestsShowResultEntity.getRecommendList());
            for (int i = 0; i < contentDataList.size(); i++) {
                TestsShowResultEntity.RecommendListBean item = contentDataList.get(i);
                item.setPosition(i);
            }
            tutorAdapter.setmDatas(contentDataList);
            // Pull-to-load is switched off once results are shown.
            listView.setPullLoadEnable(false);
            listView.stopRefresh();
            listView.stopLoadMore();
        }

    }

    @Override
    public void stop() {

    }

    /**
     * Nothing is fetched here; the request starts in obtainView.
     */
    @Override
    public void fetch() {

    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return null;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return null;
    }

    /**
     * Turns on JavaScript and zoom with built-in controls, turns off saved passwords, hides the
     * scrollbars, and fits the page to the screen width through wide viewport plus overview mode.
     */
    private void loadingWebview(String url) {
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true); // 设置支持javascript脚本
        settings.setSavePassword(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setSupportZoom(true); //支持缩放
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebView.setWebViewClient(new WebViewClient());

        mWebView.loadUrl(url);
    }

    /**
     * Asks the user to confirm leaving. Confirming opens MindDetailActivity with the evaluation id
     * under mind_info_id_param and finishes this screen; cancelling only dismisses the dialog.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确定要退出测评？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                Intent intent = new Intent(DynlcsResultActivity.this, MindDetailActivity.class);
                intent.putExtra("mind_info_id_param",mEvaluationId);
                DynlcsResultActivity.this.startActivity(intent);
                finish();

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network it returns false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = mgr.getActiveNetworkInfo();
        if (ni != null && ni.isConnected()) return true;
        else return false;
    }

}
