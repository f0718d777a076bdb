/*
 * Shows the result of a finished evaluation. initView reads the "resultId" and "onlyResult"
 * extras, obtainData asks the presenter for that result, and showData loads the result page into
 * the web view and keeps the entity. The share flow depends on that stored entity: the right nav
 * icon opens a share board, and shareBoardlistener builds a link and text for the chosen platform
 * before sharing, with shareListener reporting failures and cancellations. Both the nav back
 * button and the hardware back key go through showConfirmDialog, which asks for confirmation
 * unless the screen only shows a result.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTResultTutorData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTResutlData;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.ctAdapter.CTResultTutorAdapter;
import com.lanrovex.bangyan.view.activity.common.WebLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.ArrayList;
import java.util.List;

public class CTEvaResultAty extends NavBaseActivity<CareerHomePresenter> {


    CTResultTutorAdapter adapter;
    @BindView(R.id.v_cloading)
    CommonLoadingView mCvLoading;
    @BindView(R.id.web_loading)
    WebLoadingView mWebView;

    View head;

    /**
     * Recommended entries copied from the loaded result in showData; it starts empty in initView
     * and is only ever appended to.
     */
    private List<CTResultTutorData> contentDataList;
    /**
     * Result id sent to the presenter in obtainData; null if the launching intent had no
     * "resultId" extra.
     */
    private String resultId;
    /**
     * When true, back navigation finishes at once without the exit dialog; read from the
     * "onlyResult" extra and false if that extra is absent.
     */
    private boolean onlyResult = false;
    /**
     * Last result received in showData; holds the title, description, picture and URLs that the
     * share listener reads.
     */
    private CTResutlData entity;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_cteva_result_aty);
    }

    @Override
    protected void initView() {
        super.initView();

        resultId = getIntent().getStringExtra("resultId");
        onlyResult = getIntent().getBooleanExtra("onlyResult", false);
        contentDataList = new ArrayList<>();

        title.setText("测评结果");


    }


    private void setXListHeader() {
        head = getLayoutInflater().inflate(R.layout.dyclsresulthead, null);
        mWebView = findViewById(R.id.web_loading);


    }


    private void bindingAdapter() {

        adapter = new CTResultTutorAdapter(this, contentDataList, R.layout.dynlcs_tutor_item);


    }


    @Override
    protected void obtainData() {
        // Requests the result for the resultId read from the intent in initView.
        mPresenter.evaluationAnswerResultNew(resultId);
    }

    @Override
    protected void initEvent() {
        iconRightImgV.setImageResource(R.drawable.ico_share);
        iconRightImgV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Limits the share board to five platforms; picking one calls shareBoardlistener,
                // which performs the actual share.
                new ShareAction(CTEvaResultAty.this).withExtra(new UMImage(CTEvaResultAty.this, R.mipmap.ic_launcher))
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
                                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                        .setShareboardclickCallback(shareBoardlistener)
                        .open();
            }
        });
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        // Shows the loading view and starts it; hideLoading hides it and marks it complete, and a
        // failure also hides it.
        mCvLoading.setVisibility(View.VISIBLE);
        mCvLoading.load();
    }

    @Override
    public void hideLoading() {
        mCvLoading.setVisibility(View.GONE);
        mCvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // Only CTResutlData payloads are handled and other classes are ignored. The page address
        // is url plus a resultId query, so url u and id 42 load "u?resultId=42".
        if (clazz.equals(CTResutlData.class)) {
            entity = (CTResutlData) clazz.cast(data);
            mWebView.loadUrl(entity.getUrl() + "?resultId=" + entity.getResultId());
            // Recommendations are appended only when the list is non-empty, and each call adds
            // them again.
            if (entity != null && entity.getRecommendList().size()>0) {
                contentDataList.addAll(entity.getRecommendList());
            }

        }
    }

    @Override
    public void showFailureMessage(String msg) {
            hideLoading();
        // Only the exact message "请登录" takes the login path: the stored login token is refreshed
        // with an empty value and the user token is fetched again. Any other message is shown as a
        // toast.
        if(msg.equals("请登录")){
            Common.refreshLoginToken(this,"");
            Common.getUserToken(this);

        }
        else ToastUtil.show(msg);
    }

    @Override
    public void onClick(View view) {
        // Only the back view id is handled here; clicks on other views do nothing.
        switch (view.getId()) {
            case R.id.back:
                showConfirmDialog();
                break;
        }
    }


    private void showConfirmDialog() {
        // Result-only mode closes straight away. Otherwise a dialog asks to confirm leaving the
        // test: the positive button dismisses and finishes, and the negative button only
        // dismisses.
        if (onlyResult) {
            finish();
        } else {
            // 创建退出对话框
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage("确定要退出测评？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener(){

                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            // 显示对话框
            AlertDialog isExit = builder.create();
            isExit.show();
        }
    }


    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {

                }
            } else {

                // This uses entity, so sharing does nothing until showData has stored a result.
                if (entity == null) {
                    return;
                }
                // The shared link is shareUrl with the same resultId query that the web view URL
                // uses.
                UMWeb web = new UMWeb(entity.getShareUrl() + "?resultId=" + entity.getResultId());

                // Each platform gets its own title and description wording. WeChat Moments sets
                // only a title, and any other platform leaves both unset.
                switch (share_media) {
                    case WEIXIN:
                        web.setTitle(entity.getTitle() + "—示例学院");//标题
                        web.setDescription(entity.getDesc());//描述
                        break;
                    case WEIXIN_CIRCLE:

                        web.setTitle("给大家推荐一个不错的心理测评《" + entity.getTitle() + "》,来自示例学院");//朋友圈标题
                        break;
                    case SINA:

                        web.setTitle(entity.getTitle());
                        web.setDescription("@示例学院 领取一份超准的心理测评，快来了解自己，更好的把握未来。");
                        break;
                    case QQ:

                        web.setTitle(entity.getTitle() + "-示例学院");
                        web.setDescription(entity.getDesc());
                        break;
                    case QZONE:

                        web.setTitle(entity.getTitle() + "-示例学院");//标题
                        web.setDescription(entity.getDesc());//描述
                        break;
                    default:
                        break;
                }

                // A non-empty picture URL serves as both the thumbnail and the extra image; a null
                // or empty picture uses the launcher icon for both.
                if (entity.getPic() != null && entity.getPic().length() > 0) {
                    web.setThumb(new UMImage(CTEvaResultAty.this, entity.getPic()));  //缩略图

                    new ShareAction(CTEvaResultAty.this).setPlatform(share_media).setCallback(shareListener)
                            .withExtra(new UMImage(CTEvaResultAty.this, entity.getPic()))
                            .withMedia(web)
                            .share();


                } else {
                    web.setThumb(new UMImage(CTEvaResultAty.this, R.mipmap.ic_launcher));  //缩略图

                    new ShareAction(CTEvaResultAty.this).setPlatform(share_media).setCallback(shareListener)
                            .withExtra(new UMImage(CTEvaResultAty.this, R.mipmap.ic_launcher))
                            .withMedia(web).share();
                }

            }
        }
    };


    /**
     * Callbacks for each share request; only failure and cancellation give feedback, as long
     * toasts, and a failure appends the error message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText( CTEvaResultAty.this,"失败" + t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText( CTEvaResultAty.this,"取消了",Toast.LENGTH_LONG).show();

        }
    };


    private void loadingWebview(String url) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the confirmation flow and never reaches the superclass; every other
        // key is passed to super.onKeyDown and its answer returned.
        boolean onKeyDown = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showConfirmDialog();
                onKeyDown = false;
                break;

            default:
                onKeyDown = super.onKeyDown(keyCode, event);
                break;
        }
        return onKeyDown;
    }


}
