/*
 * Collects a campaign enrollment form, shows the fee for the entered number of people, submits the
 * enrollment and, when the server returns an order to pay, takes payment through a dialog using
 * WeChat or Alipay. Requests go out through the presenter: fetch and onRefresh ask for init data,
 * onEnrollSubmit asks for an order, and the dialog's pay button asks for payment parameters. Every
 * answer comes back through display, which branches on the class of the result. The order id from
 * the enrollment answer is kept in a field and reused for the payment request and the final status
 * query. The screen closes once a status query reports order state "2", after a finish event is
 * posted.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alipay.sdk.app.PayTask;
import com.lanrovex.bangyan.FXApplication;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.library.swipetoloadlayout.OnRefreshListener;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnroll;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnrollInit;
import com.lanrovex.bangyan.presenter.campaign.CampaignEnrollPresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.PayResult;
import com.lanrovex.bangyan.util.WXPayUtils;
import com.lanrovex.bangyan.view.activity.base.LoadingActivity;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

import java.text.DecimalFormat;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 活动报名界面
 * 类说明：活动报名
 */
public class CampaignSignActivity extends LoadingActivity<CampaignEnrollPresenter> implements OnRefreshListener {

    /**
     * Intent extra keys read in fetch: the campaign id as a String and the per-person price as a
     * double.
     */
    public static final String CAMPAIGN_ID_PARAM = "campaign_id";
    public static final String CAMPAIGN_PRICE_PARAM = "campaign_price";


    /**
     * Built once in initBuyDialog; display fills and shows it for an order that needs payment, and
     * cancels it once payment parameters arrive.
     */
    private MaterialDialog mBuyDialog;
    /**
     * Selected payment channel: 1 sends the pay request down the WeChat path and any other value
     * down the Alipay path; the dialog's two rows set it to 1 or 2.
     */
    private int actionPayType = 1;

    @BindView(R.id.tv_title)
    TextView mTvTitleBarText;
    @BindView(R.id.tv_campaign_enroll_hint)
    TextView mTvEnrollHint;
    @BindView(R.id.tv_campaign_sign_price)
    TextView mTvEnrollPrice;
    @BindView(R.id.sll_refresh)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.et_campaign_sign_name)
    EditText etName;
    @BindView(R.id.et_campaign_sign_school)
    EditText etSchool;
    @BindView(R.id.et_campaign_sign_grade)
    EditText etGrade;
    @BindView(R.id.et_campaign_sign_persons)
    EditText etPerson;
    @BindView(R.id.tv_campaign_sign_price_pre)
    TextView mTvCampaignSignPricePre;

    private String mCampaignId;
    /**
     * Defaults to 0.00 when the extra is absent, which the price views then show as free.
     */
    private double mPrice;
    /**
     * Latest init data; onEnrollSubmit reads its per-submission limit from here, so submitting
     * depends on this having loaded.
     */
    private CampaignEnrollInit campaignEnrollInit;
    /**
     * Set from the enrollment answer and passed on to the pay parameter request and to the status
     * query after payment.
     */
    private String orderId;


    @Override
    public void display(Object data, Class clazz) {
        if (clazz.equals(CampaignEnrollInit.class)) {
            campaignEnrollInit = (CampaignEnrollInit) clazz.cast(data);
            if (campaignEnrollInit != null) {
                // An empty or non-numeric count falls back to 1 in this branch, so the first price
                // shown is one person's fee, e.g. mPrice 25 shows 25.00.
                int personNum;
                try {
                    personNum = Integer.parseInt(etPerson.getText().toString());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                    personNum = 1;
                }
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                mTvEnrollPrice.setText(decimalFormat.format(personNum * mPrice));
                // A price of zero or less hides the amount and labels the fee as free; otherwise
                // the amount is shown after a fee label.
                if (mPrice <= 0) {
                    mTvEnrollPrice.setVisibility(View.INVISIBLE);
                    mTvCampaignSignPricePre.setText("免费");
                } else {
                    mTvEnrollPrice.setVisibility(View.VISIBLE);
                    mTvCampaignSignPricePre.setText("报名费：");
                }
                // With no places left, a message is shown and the screen closes itself 3000 ms
                // later; the hint below is still filled in the meantime.
                if (campaignEnrollInit.getRemainder() == 0) {
                    ToastUtil.show("名额不足无法报名，将于3秒后退出报名页面...");
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 3000);
                }
                mTvEnrollHint.setText("剩余名额：" + campaignEnrollInit.getRemainder() + "人  单次可报名：" + campaignEnrollInit.getOnceNum() + "人");
            }
        } else if (clazz.equals(CampaignEnroll.class)) {
            CampaignEnroll order = (CampaignEnroll) clazz.cast(data);
            orderId = order.getOrderId();

            TextView name = mBuyDialog.getCustomView().findViewById(R.id.tv_course_name);
            TextView money = mBuyDialog.getCustomView().findViewById(R.id.tv_course_money);

            // Unlike the init branch, an unparseable count becomes 0 here, so the dialog would
            // show ¥0.00.
            int personNum = 0;
            try {
                personNum = Integer.parseInt(etPerson.getText().toString());
            } catch (NumberFormatException nfe) {
                nfe.printStackTrace();
            }
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            String price = decimalFormat.format(personNum * mPrice);


            name.setText("活动报名");
            money.setText("¥" + price);
            // An order id of "-1" ends the flow without payment: a success message, a finish event
            // for other listeners, and the screen closes without opening the dialog.
            if ("-1".equals(orderId)) {
                ToastUtil.show("报名成功");
                EventBus.getDefault().post(new CommonEvent("eventkey", "finish"));
                finish();
            } else {
                mBuyDialog.show();
            }
        } else if (clazz.equals(PayEntity.class)) {
            // Payment parameters have arrived, so the chosen payment app is launched and the
            // dialog is closed.
            PayEntity en = (PayEntity) clazz.cast(data);
            wechatPayAction(en);
            mBuyDialog.cancel();
        } else if (clazz.equals(AlipayEntity.class)) {
            AlipayEntity en = (AlipayEntity) clazz.cast(data);
            aliPayAction(en.getResult());
            mBuyDialog.cancel();
        } else if (clazz.equals(PayResultEntity.class)) {
            PayResultEntity en = (PayResultEntity) clazz.cast(data);
            // Only order state "2" counts as success; any other state leaves the screen open with
            // no message.
            if (en.getOrderState().equals("2")) {
                Toast.makeText(this, "报名成功", Toast.LENGTH_LONG).show();

                EventBus.getDefault().post(new CommonEvent("eventkey", "finish"));
                finish();
            }
        }
    }

    @Override
    public void stop() {

    }

    @Override
    public void fetch() {
        // The extras are stored in fields so that onRefresh and the later requests can reuse the
        // campaign id and price.
        mCampaignId = getIntent().getStringExtra(CAMPAIGN_ID_PARAM);
        mPrice = getIntent().getDoubleExtra(CAMPAIGN_PRICE_PARAM, 0.00);
        mPresenter.getCampaignEnrollInitData(mCampaignId);
    }

    @Override
    public void inject() {
        mMainComponent.inject(this);
    }

    @Override
    public View getResultView() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AbstractLoadingView getLoadingView() {
        return mClvLoading;
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_campaign_sign);
    }

    @Override
    public void obtainView() {
        mTvTitleBarText.setText(R.string.title_activity_campaign_sign);
        // Digits 0-9 only, so a count can be any whole number such as 10 or 20.
        etPerson.setKeyListener(DigitsKeyListener.getInstance("0123456789"));

        // The dialog must exist before display handles a CampaignEnroll result, which reads its
        // custom view.
        initBuyDialog();
    }


    @Override
    protected void initEvent() {
        // Emoji filtering for the three free-text fields; the count field is already limited to
        // digits.
        GeneralUtils.checkEmoji(etName);
        GeneralUtils.checkEmoji(etSchool);
        GeneralUtils.checkEmoji(etGrade);
    }

    @Override
    public void onRefresh() {
        // Reloads init data, which recomputes the price and the remaining-places hint.
        mPresenter.getCampaignEnrollInitData(mCampaignId);
    }

    @OnClick(R.id.back)
    void onBack() {
        onBackPressed();
    }

    @OnTextChanged(R.id.et_campaign_sign_persons)
    void onPersonNumChanged() {
        // Runs on every edit of the count; an empty field gives 0, e.g. 3 people at 12.5 shows
        // 37.50 and clearing the field shows 0.00.
        int personNum = 0;
        try {
            personNum = Integer.parseInt(etPerson.getText().toString());
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }


        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        mTvEnrollPrice.setText(decimalFormat.format(personNum * mPrice));

        if (mPrice <= 0) {
            mTvEnrollPrice.setVisibility(View.INVISIBLE);
            mTvCampaignSignPricePre.setText("免费");
        } else {
            mTvEnrollPrice.setVisibility(View.VISIBLE);
            mTvCampaignSignPricePre.setText("报名费：");
        }
    }

    @OnClick(R.id.bt_campaign_enroll)
    void onEnrollSubmit() {
        String token = Common.getUserToken(this);
        // Without a stored token the tap does nothing and shows no message.
        if (token != null && token.length() > 0) {
            // Fields are checked in form order and only the first empty one is reported.
            if (!GeneralUtils.isNotNullOrZeroLenght(etName.getText().toString())) {
                Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            } else if (!GeneralUtils.isNotNullOrZeroLenght(etSchool.getText().toString())) {
                Toast.makeText(this, "请输入学校", Toast.LENGTH_SHORT).show();
            } else if (!GeneralUtils.isNotNullOrZeroLenght(etGrade.getText().toString())) {
                Toast.makeText(this, "请输入班级", Toast.LENGTH_SHORT).show();
            } else if (!GeneralUtils.isNotNullOrZeroLenght(etPerson.getText().toString())) {
                Toast.makeText(this, "请输入人数", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(etPerson.getText().toString()) > campaignEnrollInit.getOnceNum()) {
                Toast.makeText(this, "人数不能大于" + campaignEnrollInit.getOnceNum() + "人", Toast.LENGTH_SHORT).show();
            } else {
                int personNum = Integer.parseInt(etPerson.getText().toString());
                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                // The total is formatted the same way as the displayed price, e.g. 2 people at
                // 30.0 sends "60.00".
                String total = decimalFormat.format(personNum * mPrice);
                mPresenter.campaignEnroll(
                        token,
                        mCampaignId,
                        etName.getText().toString(),
                        etSchool.getText().toString(),
                        etGrade.getText().toString(),
                        etPerson.getText().toString(),
                        total);
            }
        }
    }


    private void initBuyDialog() {

        // The dialog's close, pay and two channel rows are all reached through getCustomView on
        // this one instance.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(R.layout.view_dialog_buy, false);
        mBuyDialog = builder.build();

        WindowManager.LayoutParams lp = mBuyDialog.getWindow().getAttributes();
        mBuyDialog.getWindow().setAttributes(lp);
        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyDialog.cancel();
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is recomputed from the count at tap time rather than read back from
                // the dialog text.
                int personNum = 0;
                try {
                    personNum = Integer.parseInt(etPerson.getText().toString());
                } catch (NumberFormatException nfe) {
                    nfe.printStackTrace();
                }

                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                String price = decimalFormat.format(personNum * mPrice);
                // Both requests carry the channel, the constant 6, the amount, the campaign id and
                // the stored order id; the answer returns to display as PayEntity or AlipayEntity.
                if (1 == actionPayType) {
                    mPresenter.fetchWechatPayParam(actionPayType, 6, price, mCampaignId, orderId);
                } else {
                    mPresenter.fetchAlipayPayParam(actionPayType, 6, price, mCampaignId, orderId);
                }
            }
        });
        mBuyDialog.getCustomView().findViewById(R.id.ll_wechatpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks the tapped row's radio image and unchecks the other, so the images match
                // actionPayType.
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
    }


    /**
     * The server's answer reaches display as PayResultEntity, which decides whether the screen
     * closes.
     */
    private void fetchPayResultFromServer(String orderId) {
        mPresenter.fetchpayResult(orderId);
    }

    private void wechatPayAction(PayEntity en) {
        // Stores this class name so that the matching CommonEvent handled in eventBus can be
        // recognised as the return from this payment.
        FXApplication.fxApplication.setPayRecallActivityN(CampaignSignActivity.class.getName());
        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        builder.setAppId(en.getAppid())   // 企业号app_id
                .setPartnerId(en.getPartnerid())
                .setPrepayId(en.getPrepayid())
                .setPackageValue(en.getPackage1())
                .setNonceStr(en.getNoncestr())
                .setTimeStamp(en.getTimestamp())
                .setSign(en.getSign())
                .build().toWXPayNotSign(this, en.getAppid());
    }


    /**
     * Marks messages that carry an Alipay result map from the pay thread.
     */
    private static final int SDK_PAY_FLAG = 9966;
    /**
     * Created with the default constructor while the activity is built on the main thread, so
     * results posted from the pay thread are handled on the main thread, where toasts and the
     * follow-up request run.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A success status still goes through the server status query before the
                        // screen closes.
                        fetchPayResultFromServer(orderId);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(CampaignSignActivity.this, "支付取消", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(CampaignSignActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    private void aliPayAction(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(CampaignSignActivity.this);
                Map<String, String> result;
                result = alipay.payV2(orderInfo, true);

                // The result map from payV2 is wrapped in an SDK_PAY_FLAG message and sent to
                // mHandler, carrying it from this worker thread back to the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // Only an event with pwd "buy" naming this class counts as the return from WeChat payment;
        // the stored name is cleared first, then the order state is queried.
        if (event.getPwd().equals("buy") && event.getName().equals(CampaignSignActivity.class.getName())) {
            FXApplication.fxApplication.setPayRecallActivityN("");
            fetchPayResultFromServer(orderId);
        }
    }

}
