/*
 * Shows one campaign's detail. fetch asks the presenter for the campaign set through
 * setCampaignId. display fills in the price, a status label and the sign button from the returned
 * type and enrolment fields, then loads the HTML body into the web view. Two flags set in display
 * decide what the sign button opens, so a click before any data arrives does nothing. A "finish"
 * event on the event bus triggers a fresh fetch, which runs display again.
 */
package com.lanrovex.bangyan.view.fragment.campaign;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnRefreshListener;
import com.lanrovex.bangyan.model.entity.campaign.CampaignDetail;
import com.lanrovex.bangyan.presenter.campaign.CampaignDetailPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignActivity;
import com.lanrovex.bangyan.view.activity.campaign.CampaignSignInfoActivity;
import com.lanrovex.bangyan.view.fragment.base.LoadingFragment;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.FitnessWebview;

import java.text.NumberFormat;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CampaignDetailContentFragment extends LoadingFragment<CampaignDetailPresenter> implements OnRefreshListener {

    @BindView(R.id.tv_campaign_detail_price)
    TextView mTvCampaignDetailPrice;
    @BindView(R.id.tv_campaign_detail_state)
    TextView mTvCampaignDetailState;
    @BindView(R.id.wv_campaign_detail)
    FitnessWebview mWvCampaignDetail;
    @BindView(R.id.rl_content)
    LinearLayout mLlContent;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.bt_campaign_detail_sign)
    Button mBtCampaignDetailSign;
    @BindView(R.id.tv_campaign_detail_state_end)
    TextView mTvCampaignDetailStateEnd;
    @BindView(R.id.tv_campaign_detail_price_end)
    TextView mTvCampaignDetailPriceEnd;
    @BindView(R.id.tv_campaign_detail_state_container)
    RelativeLayout mRlStateContainer;
    @BindView(R.id.tv_campaign_detail_state_container_end)
    RelativeLayout mRlStateContainerEnd;
    /**
     * Must be set before fetch; it is sent to the presenter and also passed on to both sign
     * screens.
     */
    private String mCampaignId;
    /**
     * mCanEnroll and mCanShowEnroll are only ever set to true, in display, and nothing here resets
     * them, so after a later display they keep any value an earlier one set.
     */
    boolean mCanEnroll = false;
    boolean mCanShowEnroll = false;
    /**
     * Parsed price sent to CampaignSignActivity; it is 0 when parsing fails.
     */
    private double mPrice;

    public CampaignDetailContentFragment() {
    }


    public void setCampaignId(String campaignId) {
        mCampaignId = campaignId;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_campaign_detail_content;
    }

    @Override
    protected void initView() {
        // Turns JavaScript on and zoom off, and uses a wide-viewport, single-column layout in
        // overview mode for the HTML that display loads.
        mWvCampaignDetail.getSettings().setJavaScriptEnabled(true);
        mWvCampaignDetail.getSettings().setSupportZoom(false);
        mWvCampaignDetail.getSettings().setBuiltInZoomControls(false);
        mWvCampaignDetail.getSettings().setUseWideViewPort(true);
        mWvCampaignDetail.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWvCampaignDetail.getSettings().setLoadWithOverviewMode(true);
        mWvCampaignDetail.getSettings().setDefaultTextEncodingName("UTF-8");
        // Both overloads return false, so the WebView loads every link itself instead of handing
        // it to another app.
        mWvCampaignDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= 21) {
                }
                return false;
            }

        });
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.bt_campaign_detail_sign)
    public void sign(){
        // Viewing existing sign-up info takes priority over enrolling; if neither flag is set (for
        // example before data arrives, or when the campaign is full), the click does nothing.
        if (mCanShowEnroll){
            //转到活动报名信息界面
            Intent intent = new Intent(getContext(), CampaignSignInfoActivity.class);
            intent.putExtra("campaign_id",mCampaignId);
            startActivity(intent);
        }else if(mCanEnroll){
            Intent intent = new Intent(getContext(), CampaignSignActivity.class);
            intent.putExtra("campaign_id",mCampaignId);
            // The price goes as a double extra and is 0 if the server value could not be
            // converted.
            intent.putExtra("campaign_price",mPrice);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(CampaignDetail.class)) {
            CampaignDetail campaignDetail = (CampaignDetail) clazz.cast(data);
            if (campaignDetail != null) {
                try {
                    // getPrice is converted through Double.valueOf; any exception leaves mPrice at
                    // 0, so the sign screen still receives a number.
                    mPrice = Double.valueOf(campaignDetail.getPrice());
                }catch (Exception nfe){
                    nfe.printStackTrace();
                    mPrice = 0;
                }
                //获取服务器返回的活动价格。
                NumberFormat numberFormat = NumberFormat.getInstance();
                // Uses the default-locale format with at most two decimals, so 12.5 shows as 12.5
                // and 30.0 as 30.
                numberFormat.setMaximumFractionDigits(2);
                if (campaignDetail.getPrice() == 0)
                    mTvCampaignDetailPrice.setText("免费");
                else
                    mTvCampaignDetailPrice.setText("报名费：¥" + numberFormat.format(campaignDetail.getPrice()));
                // The five type values are checked by separate ifs, and any other value leaves the
                // status views and button as the layout set them.
                int type = campaignDetail.getType();
                /*未开始*/
                if (type == 3) {
                    // The button is disabled and shown inactive, with getIsEnrollDate appended
                    // as-is to its text.
                    mRlStateContainer.setVisibility(View.VISIBLE);
                    mBtCampaignDetailSign.setEnabled(false);
                    mBtCampaignDetailSign.setText("距报名开始还有" + campaignDetail.getIsEnrollDate());
                    mTvCampaignDetailState.setText("未开始");
                    mTvCampaignDetailState.setTextColor(getContext().getResources().getColor(R.color.red));
                    mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_inactive);
                }
                /*报名中*/
                if (type == 2) {
                    // The button is enabled here; the nested branches below decide whether it
                    // enrols, is disabled again for a full campaign, or shows sign-up info.
                    mRlStateContainer.setVisibility(View.VISIBLE);
                    mTvCampaignDetailState.setTextColor(getContext().getResources().getColor(R.color.orange));
                    mTvCampaignDetailState.setText("报名中");
                    mBtCampaignDetailSign.setEnabled(true);
                    mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_active);
                    /*用户未报名*/
                    if ("0".equals(campaignDetail.getIsEnroll()) && !"0".equals(campaignDetail.getRemainder())) {
                        mBtCampaignDetailSign.setText("立即报名");
                        mCanEnroll = true;
                    }
                    /*用户未报名 但剩名额为0 则不能报名*/
                    else if ("0".equals(campaignDetail.getIsEnroll())) {
                        mBtCampaignDetailSign.setEnabled(false);
                        mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_inactive);
                        mBtCampaignDetailSign.setText("活动报名人数已满");
                    }
                    /*已报名*/
                    else {
                        mBtCampaignDetailSign.setText("查看报名信息");
                        mCanShowEnroll = true;
                    }
                }
                /*报名结束*/
                if (type == 4) {
                    mRlStateContainer.setVisibility(View.VISIBLE);
                    mTvCampaignDetailState.setTextColor(getContext().getResources().getColor(R.color.placeholder_gray));
                    mTvCampaignDetailState.setText("报名结束");
                    /*未报名*/
                    if ("0".equals(campaignDetail.getIsEnroll())) {
                        mBtCampaignDetailSign.setText("报名已结束");
                        mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_inactive);
                    } else {
                        mBtCampaignDetailSign.setText("查看报名信息");
                        mBtCampaignDetailSign.setEnabled(true);
                        mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_active);
                        mCanShowEnroll = true;
                    }
                }
                /*进行中*/
                if (type == 1) {
                    /*用户未报名*/
                    if ("0".equals(campaignDetail.getIsEnroll())) {
                        // For types 1 and 5, a user who has not enrolled sees the alternate
                        // container instead, with the price repeated in that container's own text
                        // view.
                        mRlStateContainer.setVisibility(View.GONE);
                        mRlStateContainerEnd.setVisibility(View.VISIBLE);
                        mTvCampaignDetailStateEnd.setTextColor(getContext().getResources().getColor(R.color.text_blue));
                        mTvCampaignDetailStateEnd.setText("进行中");
                        if (campaignDetail.getPrice() == 0)
                            mTvCampaignDetailPriceEnd.setText("免费");
                        else
                            mTvCampaignDetailPriceEnd.setText("报名费：¥" + numberFormat.format(campaignDetail.getPrice()));
                    }/*用户已报名*/
                    else {
                        mRlStateContainer.setVisibility(View.VISIBLE);
                        mTvCampaignDetailState.setTextColor(getContext().getResources().getColor(R.color.text_blue));
                        mTvCampaignDetailState.setText("进行中");
                        mBtCampaignDetailSign.setText("查看报名信息");
                        mBtCampaignDetailSign.setEnabled(true);
                        mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_active);
                        mCanShowEnroll = true;
                    }
                }
                /*活动结束*/
                if(type == 5){
                    /*用户未报名*/
                    if ("0".equals(campaignDetail.getIsEnroll())) {
                        mRlStateContainer.setVisibility(View.GONE);
                        mRlStateContainerEnd.setVisibility(View.VISIBLE);
                        mTvCampaignDetailStateEnd.setTextColor(getContext().getResources().getColor(R.color.text_light_gray));
                        mTvCampaignDetailStateEnd.setText("已结束");
                        if (campaignDetail.getPrice() == 0)
                            mTvCampaignDetailPriceEnd.setText("免费");
                        else
                            mTvCampaignDetailPriceEnd.setText("报名费：¥" + numberFormat.format(campaignDetail.getPrice()));
                    }/*用户已报名*/
                    else {
                        mRlStateContainer.setVisibility(View.VISIBLE);
                        mTvCampaignDetailState.setTextColor(getContext().getResources().getColor(R.color.text_light_gray));
                        mTvCampaignDetailState.setText("已结束");
                        mBtCampaignDetailSign.setText("查看报名信息");
                        mBtCampaignDetailSign.setEnabled(true);
                        mBtCampaignDetailSign.setBackgroundResource(R.drawable.ico_campaign_sign_active);
                        mCanShowEnroll = true;
                    }
                }
                // The HTML body is loaded after the status handling, so it is shown even when type
                // falls outside 1 to 5.
                mWvCampaignDetail.loadData(campaignDetail.getContent(), "text/html; charset=UTF-8", null);
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {
        mPresenter.getCampaignDetailData(mCampaignId);
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getContentView() {
        return mLlContent;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    /**
     * Runs on the main thread, so fetch and the view updates it leads to happen there. getPwd must
     * be non-null because equals is called on it, and any value other than "finish" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        if (event.getPwd().equals("finish"))
            fetch();
    }
}
