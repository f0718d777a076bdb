/*
 * Shows one evaluation, free or paid, and takes the user through buying it before opening
 * CTConfirmUserInfoAty. fetch asks MindInfoPresenter for the item, and every answer comes back
 * through display, which picks a branch by the result's class: item details fill the views, WeChat
 * or Alipay order parameters start that payment, and a payment-result record completes the
 * purchase. Alipay runs on a worker thread and reports through mHandler, while WeChat completion
 * arrives as a CommonEvent in eventBus. Both paths end in fetchPayResultFromServer with the shared
 * orderId, so the order response must set that field before any result is queried.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.presenter.mind.MindInfoPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.PayResult;
import com.lanrovex.bangyan.util.WXPayUtils;
import com.lanrovex.bangyan.view.activity.base.RefreshLoadingActivity;
import com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty.CTConfirmUserInfoAty;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MindDetailActivity extends RefreshLoadingActivity<MindInfoPresenter> {
    /**
     * Intent extra key for the evaluation id read in obtainView; if the caller leaves it out,
     * mEvaluationId stays null and every fetch requests a null id.
     */
    public static final String MIND_INFO_ID_PARAM = "mind_info_id_param";
    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.tv_mind_title)
    TextView mTvMindTitle;
    @BindView(R.id.tv_mind_detail_people)
    TextView mTvMindPeople;
    @BindView(R.id.tv_mind_desc)
    TextView mTvMindDesc;
    @BindView(R.id.iv_mind_pic)
    ImageView mIvMindPic;
    @BindView(R.id.sll_mind_detail_refresh)
    SwipeToLoadLayout mSllMindDetailRefresh;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.bt_mind_test)
    Button btMindTest;
    /**
     * Id from the launching intent, used for fetching and passed on to CTConfirmUserInfoAty;
     * payment requests send mindInfo's own id instead.
     */
    private String mEvaluationId;
    //支付类型 ：1 微信，2 支付宝。
    private int actionPayType = 1;
    /**
     * A new dialog is built by initBuyDialog on each buy tap; its listeners read and write
     * actionPayType.
     */
    private MaterialDialog mBuyDialog;

    /**
     * Last item passed to display; onMindTest and initBuyDialog read its flags, title and price.
     */
    private CmnEvaluation mindInfo;
    /**
     * Order id from the latest WeChat or Alipay order response; the result query sends it, so a
     * query made before any order sends null.
     */
    private String orderId;
    private String mTestType;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_mind_detail);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_mind_detail);
        // Paging is off because this screen shows a single item; fetch ignores page and pageSize.
        hasMore(false);
        mEvaluationId = getIntent().getStringExtra(MIND_INFO_ID_PARAM);
    }

    @Override
    public void display(Object data, Class clazz) {
        // Presenter results arrive here and go to a branch by their class; a class that matches
        // none of the four branches is ignored.
        if (clazz.equals(CmnEvaluation.class)) {
            mindInfo = (CmnEvaluation) clazz.cast(data);
            // A null item hides the refreshable content instead of filling it.
            if (mindInfo != null) {
                mTestType = mindInfo.getTitle();
                mTvMindTitle.setText(mindInfo.getTitle());
                mTvMindPeople.setText(mindInfo.getNum() + "人测试");
                Glide.with(this).load(mindInfo.getCover()).into(mIvMindPic);
                mTvMindDesc.setText(mindInfo.getContent());
                //“1” 收费，”0” 免费
                if (mindInfo.getIsFree() == 0) {
                    mTvPrice.setTextColor(getContext().getResources().getColor(R.color.text_light_gray));
                    mTvPrice.setText("免费");
                } else {
                    mTvPrice.setTextColor(getContext().getResources().getColor(R.color.red));
                    // The price is turned into text, parsed as a double and printed with two
                    // decimals, so 9.9 shows as ¥9.90; the buy dialog prints the raw value, ¥9.9.
                    mTvPrice.setText("¥"+String.format("%.2f",Double.parseDouble(""+mindInfo.getPrice())));
                }
                // Buy is offered only when the item is paid, not bought and the user is not VIP;
                // free, bought or VIP gives start. Flag values other than 0 and 1 can match
                // neither branch and leave the label as it was.
                if (mindInfo.getIsFree() == 1 && mindInfo.getIsBuy() == 0 && mindInfo.getIsVip() == 0) {
                    btMindTest.setText("购买");
                } else if (mindInfo.getIsFree() == 0 || mindInfo.getIsBuy() == 1 || mindInfo.getIsVip() == 1) {
                    btMindTest.setText("开始测评");
                }
                mSllMindDetailRefresh.setVisibility(View.VISIBLE);
            } else {
                mSllMindDetailRefresh.setVisibility(View.GONE);
            }
        } else if (clazz.equals(PayEntity.class)) {
            //微信支付
            PayEntity en = (PayEntity) clazz.cast(data);
            // The order id is stored before payment starts because the later result query depends
            // on it.
            orderId = en.getOrderId();
            wechatPayAction(en);
        } else if (clazz.equals(AlipayEntity.class)) {
            AlipayEntity en = (AlipayEntity) clazz.cast(data);
            orderId = en.getOrderId();
            //支付宝支付
            aliPayAction(en.getResult());
        } else if (clazz.equals(PayResultEntity.class)) {
            PayResultEntity en = (PayResultEntity) clazz.cast(data);
            Log.e("~~~~~~", "~~~~ 返回花钱结果"+en.getOrderState());
            // orderState 为 2 表示支付成功
            if (en.getOrderState().equals("2")) {
                //校验成功
                mPresenter.getMindInfoData(mEvaluationId);

                // The item is marked bought locally at once, so onMindTest goes straight to the
                // test even before the refetch above returns.
                btMindTest.setText("开始测评");
                mindInfo.setIsBuy(1);

                Intent intent = new Intent(this, CTConfirmUserInfoAty.class);
                intent.putExtra("evaluationId", mEvaluationId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void inject() {
        // Supplies mPresenter through the Dagger component; every presenter call below needs it.
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        // This and getRefreshView return the same swipe layout, so the result area and the
        // pull-to-refresh area are one view.
        return mSllMindDetailRefresh;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    /**
     * Uses the same flag test as the label in display, so a tap does what the label says: buy
     * opens a new payment dialog, start opens CTConfirmUserInfoAty with the evaluation id.
     */
    @OnClick(R.id.bt_mind_test)
    void onMindTest() {
        //“1” 收费，”0” 免费
        if (mindInfo.getIsFree() == 1 && mindInfo.getIsBuy() == 0 && mindInfo.getIsVip() == 0) {
            //购买
            initBuyDialog();
            mBuyDialog.show();
        } else if (mindInfo.getIsFree() == 0 || mindInfo.getIsBuy() == 1 || mindInfo.getIsVip() == 1) {
            //测试

            Intent intent = new Intent(this, CTConfirmUserInfoAty.class);
            intent.putExtra("evaluationId", mEvaluationId);
            startActivity(intent);
        }
    }

    @Override
    public void fetch(int page, int pageSize) {
        // Always reloads the single item by mEvaluationId, whatever page is asked for.
        mPresenter.getMindInfoData(mEvaluationId);
    }

    @Override
    public SwipeToLoadLayout getRefreshView() {
        return mSllMindDetailRefresh;
    }


    /**
     * Builds a new payment dialog with the title and raw price and wires its controls: close
     * cancels it, the two rows set actionPayType to WeChat (1) or Alipay (2) and swap the radio
     * images, and submit requests order parameters for that type.
     */
    private void initBuyDialog() {
        MaterialDialog.Builder mLoadDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.view_dialog_buy, false);

        mBuyDialog = mLoadDialog.build();
        WindowManager.LayoutParams lp = mBuyDialog.getWindow().getAttributes();

        mBuyDialog.getWindow().setAttributes(lp);

        TextView name = mBuyDialog.getCustomView().findViewById(R.id.tv_course_name);
        TextView money = mBuyDialog.getCustomView().findViewById(R.id.tv_course_money);

        name.setText(mindInfo.getTitle());
        money.setText("¥" + mindInfo.getPrice());
        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyDialog.cancel();
            }
        });


        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network the dialog stays open and only a toast shows; otherwise the
                // order request is sent and the dialog closes without waiting for the answer.
                if (!NetworkUtil.isNetWorkAvailable(getContext())) {
                    ToastUtil.show(getResourceString(R.string.networkerror));
                } else {
                    //请求购买
                    if (WechatPay == actionPayType) {
                        // actionPayType 1 equals WechatPay and goes to the WeChat request; any
                        // other value, 2 from the Alipay row, goes to Alipay. Both send the price
                        // as text and the item's own evaluation id.
                        mPresenter.fetchWechatPayParam(actionPayType, ALBUM_PAY_TYPE,
                                "" + mindInfo.getPrice(), mindInfo.getEvaluationId(), "");
                    } else {
                        mPresenter.fetchAlipayPayParam(actionPayType, ALBUM_PAY_TYPE,
                                "" + mindInfo.getPrice(), mindInfo.getEvaluationId(), "");
                    }
                    mBuyDialog.cancel();
                }
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.ll_wechatpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionPayType = 1;
                mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_checked);
                mBuyDialog.getCustomView().findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_unchecked);
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionPayType = 2;
                mBuyDialog.getCustomView().findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_checked);
                mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_unchecked);
            }
        });

        //增加购买考虑

        ((TextView) mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_first)).setText("1.购买后不支持退款、转让");
        ((TextView) mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_second)).setText("2.请确认测评标题和测评简介后再提交订单");
        ((TextView) mBuyDialog.getCustomView().findViewById(R.id.purchase_considerations_third)).setText("3.若有疑问请联系客服邮箱support@service.example");

    }

    //跳转微信支付统一控制
    private void wechatPayAction(PayEntity en) {
        // Stores this class name so eventBus can match the WeChat completion event back to this
        // screen; eventBus clears it again.
        FXApplication.fxApplication.setPayRecallActivityN(MindDetailActivity.class.getName());
        WXPayUtils.WXPayBuilder builder;
        builder = new WXPayUtils.WXPayBuilder();
        // Each field of the server's order response, including its sign, is copied unchanged into
        // the WeChat request.
        builder.setAppId(en.getAppid())
                .setPartnerId(en.getPartnerid())
                .setPrepayId(en.getPrepayid())
                .setPackageValue(en.getPackage1())
                .setNonceStr(en.getNoncestr())
                .setTimeStamp(en.getTimestamp())
                .setSign(en.getSign())
                .build()
                .toWXPayNotSign(this, en.getAppid());
    }

    /**
     * 微信支付
     */
    private static final int WechatPay = 1;
    /**
     * SDK 中支付结果码：9000（表示成功）
     */
    private static final String ALIPAY_RESULE_SUCCSES = "9000";
    /**
     * 专辑 支付 Type
     */
    private static final int ALBUM_PAY_TYPE = 7;
    /**
     * The what code that tags the Alipay result message, so handleMessage can tell it apart from
     * other messages.
     */
    private static final int SDK_PAY_FLAG = 10010;


    /**
     * Created while the activity is constructed, so it runs on the UI thread's looper and brings
     * the Alipay result back from the worker thread to where views and toasts may be used.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned in aliPayAction.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Log.i("Pay", "Pay:" + resultInfo);
                    // Status 9000 only starts a server check of orderId; the purchase counts as
                    // done only when that check returns orderState 2 to display. 6001 shows a
                    // cancel toast, any other status a failure toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, ALIPAY_RESULE_SUCCSES)) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        //去更新支付
                        fetchPayResultFromServer(orderId);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(MindDetailActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(MindDetailActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Asks the presenter for the order's state; the answer comes back to display as a
     * PayResultEntity.
     */
    private void fetchPayResultFromServer(String orderId) {
        mPresenter.fetchpayResult(orderId);
    }


    /**
     * description： 支付宝支付功能
     */
    private void aliPayAction(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on its own thread instead of
                // the UI thread.
                PayTask alipay = new PayTask(MindDetailActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // The result map goes to mHandler and is not handled here, because this worker
                // thread must not touch views or show toasts.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // Runs on the main thread and acts only on buy events that name this class, the value
        // wechatPayAction stored; it clears that stored name, then queries the order result.
        if (event.getPwd().equals("buy") && event.getName().equals(MindDetailActivity.class.getName())) {
            FXApplication.fxApplication.setPayRecallActivityN("");
            fetchPayResultFromServer(orderId);
        }
    }

}
