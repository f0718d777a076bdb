/*
 * Shows one mock exam's detail in a list header above its latest comments, and runs buying,
 * downloading, answers and explanation from the loaded SiSimulateDetailEntity. obtainData fetches
 * the detail by the host activity's exercise id. showData branches on the result class: the
 * detail, pay parameters for one of the two pay services, and the payment result. Both pay paths
 * store orderId and end by asking the presenter for that order's result, the Alipay one through
 * mHandler once its worker thread returns and the WeChat one through an EventBus event. Each
 * action first checks that the entity has loaded and, where it needs to, that isUsable holds.
 */
package com.lanrovex.bangyan.view.fragment.simulation;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lanrovex.bangyan.app.Common;
import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailEntity;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.PayResult;
import com.lanrovex.bangyan.util.WXPayUtils;
import com.lanrovex.bangyan.view.activity.common.CommonWebView;
import com.lanrovex.bangyan.view.activity.lesson.LessonDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDetailActivity;
import com.lanrovex.bangyan.view.activity.simulation.SimulationDownloadActivity;
import com.lanrovex.bangyan.view.adapter.simulation.SiSimulationDetailAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The questions tab of a mock exam: its cover, title, brief, price and latest comments, with
 * buy (WeChat or Alipay, good type 5), email download, the answer page and the tutor's
 * explanation lesson. Download and answer need the exam to be free or bought.
 */
public class SiTestQuestionsFragment extends BaseFragment<SimulatePresenter> implements IMainView {

    /**
     * Marks the Alipay result messages that mHandler handles.
     */
    private static final int SDK_PAY_FLAG = 10011;
    /**
     * Good type sent with both pay requests.
     */
    private static final int EXERCISE_GOOD_TYPE = 5;

    @BindView(R.id.listview_questions)
    XListView xListView;
    @BindView(R.id.btn_download)
    Button btnDownload;
    @BindView(R.id.btn_buy)
    Button btnBuy;
    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;
    @BindView(R.id.tv_stq_answer)
    TextView mTvAnswer;
    @BindView(R.id.iv_stq_answer)
    ImageView mIvAnswer;
    @BindView(R.id.tv_stq_explain)
    TextView mTvExplain;
    @BindView(R.id.iv_stq_explain)
    ImageView mIvExplain;

    /**
     * Host activity, cast in initView; any other host makes that cast throw a ClassCastException.
     */
    private SimulationDetailActivity activity;
    private View viewHead;
    private List<SiSimulateDetailCommentsItem> contentDataList;
    private SiSimulationDetailAdapter adapter;
    /**
     * Null until the first detail arrives; every click handler checks it first.
     */
    private SiSimulateDetailEntity entity;
    private MaterialDialog mBuyDialog;
    /**
     * 1 is WeChat and 2 is Alipay, set by the dialog's rows; WeChat is preselected.
     */
    private int actionPayType = 1;
    /**
     * Order of the most recent pay request, kept for the result query after paying.
     */
    private String orderId;
    private boolean isRefreshing = false;
    /**
     * Set by the first detail; it allows reloads when the tab is shown again and picks toast or
     * loading-view errors.
     */
    private boolean mFirstLoaded = false;

    @Override
    public void componentInject(AppComponent appComponent) {
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_si_test_questions;
    }

    @Override
    protected void initView() {
        activity = (SimulationDetailActivity) getActivity();
        contentDataList = new ArrayList<>();
        // The header is inflated without a parent and added before setAdapter, which older Android
        // versions require for header views.
        viewHead = LayoutInflater.from(getActivity()).inflate(R.layout.view_si_test_questions_head, null);
        xListView.addHeaderView(viewHead);
        adapter = new SiSimulationDetailAdapter(getActivity(), contentDataList, R.layout.item_simulation_detail);
        xListView.setAdapter(adapter);
        // Comments come with the detail in one request, so there is nothing more to load.
        xListView.setPullLoadEnable(false);
        // The dialog is built once and reused; buyButtonPressed fills in the title and price each
        // time.
        initBuyDialog();
    }

    @Override
    protected void obtainData() {
        mPresenter.fetchSimulateDetailData(activity.getExercisesId());
    }

    @Override
    protected void initEvent() {
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                isRefreshing = true;
                obtainData();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // The whole comment list lives in the comment tab; the activity switches there on event 2.
        viewHead.findViewById(R.id.tv_stq_all_comments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new CampaignEvent(CampaignEvent.TO_ALLCOMENTS));
            }
        });
    }

    /**
     * Back from the comment tab: the latest comments and their count are loaded again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // No reload until a detail has loaded once, so showing the tab during the first load sends
        // no second request.
        if (!hidden && mFirstLoaded) {
            isRefreshing = true;
            obtainData();
        }
    }

    private void initBuyDialog() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(R.layout.view_dialog_buy, false);
        mBuyDialog = builder.build();
        final View view = mBuyDialog.getCustomView();
        view.findViewById(R.id.bt_view_dialog_buy_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBuyDialog.cancel();
            }
        });
        view.findViewById(R.id.bt_view_dialog_buy_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entity is not null here because the dialog only opens after buyButtonPressed has
                // checked it.
                if (1 == actionPayType) {
                    mPresenter.fetchWechatPayParam(actionPayType, EXERCISE_GOOD_TYPE, getPayPrice(), entity.getExercisesId(), "");
                } else {
                    mPresenter.fetchAlipayPayParam(actionPayType, EXERCISE_GOOD_TYPE, getPayPrice(), entity.getExercisesId(), "");
                }
                // The dialog closes at once; the pay parameters arrive later through showData.
                mBuyDialog.cancel();
            }
        });
        view.findViewById(R.id.ll_wechatpay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionPayType = 1;
                // The two radio images are kept exclusive by hand, together with actionPayType.
                view.findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_checked);
                view.findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_unchecked);
            }
        });
        view.findViewById(R.id.ll_alipay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionPayType = 2;
                view.findViewById(R.id.btn_alipay).setBackgroundResource(R.drawable.ico_radio_checked);
                view.findViewById(R.id.btn_weichatpay).setBackgroundResource(R.drawable.ico_radio_unchecked);
            }
        });
    }

    /**
     * The price to pay: the sales price, or the list price when the sales price is "0".
     */
    private String getPayPrice() {
        // Example: a sales price of "0" or an empty one with price "99" pays "99"; a sales price
        // of "49" pays "49".
        if (GeneralUtils.isNullOrZeroLenght(entity.getSalesPrice()) || "0".equals(entity.getSalesPrice())) {
            return entity.getPrice();
        }
        return entity.getSalesPrice();
    }

    private boolean isUsable() {
        // Free or already bought, both given as the string "1"; false before the detail loads.
        return entity != null && ("1".equals(entity.getIsFree()) || "1".equals(entity.getIsBuy()));
    }

    @Override
    public void showLoading() {
        if (!isRefreshing) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        if (clazz.equals(SiSimulateDetailEntity.class)) {
            // Replaces the entity, so after a purchase the reload redraws the bought state.
            entity = (SiSimulateDetailEntity) clazz.cast(data);
            mFirstLoaded = true;
            isRefreshing = false;
            xListView.stopRefresh();
            showDetail();
        } else if (clazz.equals(PayEntity.class)) {
            PayEntity en = (PayEntity) clazz.cast(data);
            orderId = en.getOrderId();
            // Names this class as the receiver of the WeChat result; eventBus clears it again.
            FXApplication.fxApplication.setPayRecallActivityN(SiTestQuestionsFragment.class.getName());
            // Starts WeChat Pay with the parameters from the server; the result comes back later
            // as a CommonEvent.
            new WXPayUtils.WXPayBuilder().setAppId(en.getAppid()).setPartnerId(en.getPartnerid())
                    .setPrepayId(en.getPrepayid()).setPackageValue(en.getPackage1())
                    .setNonceStr(en.getNoncestr()).setTimeStamp(en.getTimestamp()).setSign(en.getSign())
                    .build().toWXPayNotSign(getActivity(), en.getAppid());
        } else if (clazz.equals(AlipayEntity.class)) {
            AlipayEntity en = (AlipayEntity) clazz.cast(data);
            orderId = en.getOrderId();
            // The order string goes to the Alipay SDK on a worker thread.
            aliPayAction(en.getResult());
        } else if (clazz.equals(PayResultEntity.class)) {
            PayResultEntity en = (PayResultEntity) clazz.cast(data);
            // Order state "2" is paid; otherwise the payment may still be on its way.
            if ("2".equals(en.getOrderState())) {
                ToastUtil.show("支付成功");
                // Reloads so the bought state hides the buy button and unlocks download and
                // answers.
                obtainData();
            } else {
                Toast.makeText(getActivity(), "订单系统收款会略有延迟，支付成功后可刷新页面查看结果", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void showDetail() {
        // Gives the brief to the host activity.
        activity.setExerciseDes(entity.getBrief());
        Glide.with(this).load(entity.getCoverDetail()).placeholder(R.drawable.bg_shiti_morentu)
                .into((ImageView) viewHead.findViewById(R.id.iv_stq_cover));
        ((TextView) viewHead.findViewById(R.id.tv_stq_title)).setText(entity.getTitle());
        ((TextView) viewHead.findViewById(R.id.tv_stq_brief)).setText(entity.getBrief());
        TextView tvPrice = viewHead.findViewById(R.id.tv_stq_price);
        TextView tvBuyNum = viewHead.findViewById(R.id.tv_stq_buy_num);
        // Free exams show a download count and paid ones a purchase count; a missing count is
        // shown through getDefaultZeroData.
        if ("1".equals(entity.getIsFree())) {
            tvPrice.setText("免费");
            tvBuyNum.setText(GeneralUtils.getDefaultZeroData(entity.getBuyNum()) + "人下载");
        } else {
            tvPrice.setText("¥" + getPayPrice());
            tvBuyNum.setText(GeneralUtils.getDefaultZeroData(entity.getBuyNum()) + "人购买");
        }
        ((TextView) viewHead.findViewById(R.id.tv_stq_all_comments))
                .setText("查看全部评论(" + GeneralUtils.getDefaultZeroData(entity.getDiscussNum()) + ")");

        // The buy button is hidden once the exam is free or bought; otherwise it shows the pay
        // price.
        if (isUsable()) {
            btnBuy.setVisibility(View.GONE);
        } else {
            btnBuy.setVisibility(View.VISIBLE);
            btnBuy.setText("购买 ¥" + getPayPrice());
        }
        boolean hasAnswer = "1".equals(entity.getIsAnswer());
        mTvAnswer.setText(hasAnswer ? "查看答案" : "暂无答案");
        // Missing entries are dimmed to 0.4 but can still be clicked; their handlers then show a
        // toast.
        mIvAnswer.setAlpha(hasAnswer ? 1.0f : 0.4f);
        // Same test as explainPressed: the flag "1" and a non-empty album id.
        boolean hasExplain = "1".equals(entity.getIsAlbumId()) && GeneralUtils.isNotNullOrZeroLenght(entity.getAlbumId());
        mTvExplain.setText(hasExplain ? "名师解题" : "暂无解题");
        mIvExplain.setAlpha(hasExplain ? 1.0f : 0.4f);

        // Refilled in place because the adapter holds this list; no comments leaves it empty.
        contentDataList.clear();
        if (entity.getComments() != null) {
            contentDataList.addAll(entity.getComments());
        }
        adapter.setmDatas(contentDataList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFailureMessage(String msg) {
        // Ends any refresh first, so every failure path leaves the list usable.
        isRefreshing = false;
        xListView.stopRefresh();
        // The login-needed message clears the stored token and calls getUserToken instead of
        // showing an error.
        if ("请登录".equals(msg)) {
            mClvLoading.setVisibility(View.GONE);
            Common.refreshLoginToken(getContext(), "");
            Common.getUserToken(getActivity());
        } else if (!mFirstLoaded) {
            mClvLoading.setVisibility(View.VISIBLE);
            mClvLoading.failure(msg);
        } else {
            mClvLoading.setVisibility(View.GONE);
            ToastUtil.show(msg);
        }
    }

    @OnClick(R.id.btn_buy)
    void buyButtonPressed() {
        // No dialog before the detail loads, or when there is nothing to buy.
        if (entity == null || isUsable()) {
            return;
        }
        // The dialog opens only when getUserToken returns a non-empty token.
        if (GeneralUtils.isNotNullOrZeroLenght(Common.getUserToken(getActivity()))) {
            ((TextView) mBuyDialog.getCustomView().findViewById(R.id.tv_course_name)).setText(entity.getTitle());
            ((TextView) mBuyDialog.getCustomView().findViewById(R.id.tv_course_money)).setText("¥" + getPayPrice());
            mBuyDialog.show();
        }
    }

    @OnClick(R.id.btn_download)
    void downloadButtonPressed() {
        if (entity == null) {
            return;
        }
        if (!isUsable()) {
            ToastUtil.show("购买后才能下载试题");
            return;
        }
        if (GeneralUtils.isNotNullOrZeroLenght(Common.getUserToken(getActivity()))) {
            Intent intent = new Intent(getActivity(), SimulationDownloadActivity.class);
            Bundle b = new Bundle();
            // The download screen gets the exercise id and the type "exercise".
            b.putString("bId", entity.getExercisesId());
            b.putString("type", "exercise");
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_check_answer)
    void checkAnswerPressed() {
        if (entity == null) {
            return;
        }
        // Having no answer is checked before having bought, so an exam without answers says so
        // even before it is bought.
        if (!"1".equals(entity.getIsAnswer())) {
            ToastUtil.show("暂无答案");
        } else if (!isUsable()) {
            ToastUtil.show("购买后才能查看答案");
        } else {
            // Opens the answer page for this exercise id in CommonWebView with type "ans".
            Intent intent = new Intent(getActivity(), CommonWebView.class);
            Bundle b = new Bundle();
            b.putString("type", "ans");
            b.putString("html", "http://admin.exam-share.example/h5/exercisesAnswer?exercisesId=" + entity.getExercisesId());
            intent.putExtras(b);
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_test_explain)
    void explainPressed() {
        if (entity == null) {
            return;
        }
        if ("1".equals(entity.getIsAlbumId()) && GeneralUtils.isNotNullOrZeroLenght(entity.getAlbumId())) {
            Intent intent = new Intent(getActivity(), LessonDetailActivity.class);
            Bundle b = new Bundle();
            b.putString("albumId", entity.getAlbumId());
            // selectedCourse is sent only when there is a course id; otherwise the lesson screen
            // gets just the album.
            if (GeneralUtils.isNotNullOrZeroLenght(entity.getCourseId())) {
                b.putString("selectedCourse", entity.getCourseId());
            }
            intent.putExtras(b);
            startActivity(intent);
        } else {
            ToastUtil.show("暂无名师解题");
        }
    }

    /**
     * Alipay's result comes back from the paying thread; status 9000 is paid and is confirmed
     * with the server.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                // msg.obj is the Map that PayTask.payV2 returned in aliPayAction.
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    // 9000 only means the SDK finished; the server's order state decides success
                    // in showData.
                    mPresenter.fetchpayResult(orderId);
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    Toast.makeText(getActivity(), "支付取消", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_LONG).show();
                }
            }
        }
    };

    private void aliPayAction(final String orderInfo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on its own thread because payV2 blocks until paying ends.
                Map<String, String> result = new PayTask(getActivity()).payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // The result goes through mHandler to get back to the main thread for the toast
                // and the presenter call.
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * WeChat's pay result, addressed to this class by the pay entry activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        // Reacts only to a "buy" event that names this class, so results meant for other pay
        // screens are ignored.
        if ("buy".equals(event.getPwd()) && SiTestQuestionsFragment.class.getName().equals(event.getName())) {
            // Cleared so that a later payment made elsewhere is not routed here.
            FXApplication.fxApplication.setPayRecallActivityN("");
            mPresenter.fetchpayResult(orderId);
        }
    }
}
