/*
 * Shows one question-and-answer detail inside the host WendaDetailActivity. A list header holds
 * the question, the tutor's answer, an audio clip and photo strips, and the list rows below it
 * hold comments. obtainData asks the presenter for the detail by the host's qaId, and the
 * presenter answers through the IMainView callbacks. showData dispatches on the result class to do
 * one of four things: draw the detail, start a WeChat or Alipay payment for paid "旁听" access,
 * confirm a paid order, or reload after a comment reply or delete. The fields entity, orderId,
 * commentId and the two photo lists are shared state filled by showData and the click handlers, so
 * header buttons and dialogs rely on a detail having arrived first. An Alipay result comes back on
 * mHandler and a WeChat result through an EventBus CommonEvent, and both end in
 * fetchPayResultFromServer.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.lanrovex.bangyan.library.screenadapter.DensityHelper;
import com.lanrovex.bangyan.library.util.CommonUtil;
import com.lanrovex.bangyan.library.util.NetworkUtil;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailCommentsItem;
import com.lanrovex.bangyan.model.entity.wenda.WendaDetailEntity;
import com.lanrovex.bangyan.model.eventBus.CampaignEvent;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.presenter.wenda.WendaHomePresenter;
import com.lanrovex.bangyan.util.CommonEvent;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GlideCircleTransform;
import com.lanrovex.bangyan.util.PayResult;
import com.lanrovex.bangyan.util.WXPayUtils;
import com.lanrovex.bangyan.view.activity.tutor.PhotoViewActivity;
import com.lanrovex.bangyan.view.activity.tutor.ToAskActivity;
import com.lanrovex.bangyan.view.activity.tutor.WendaDetailActivity;
import com.lanrovex.bangyan.view.adapter.tutor.WendaCommentAdapter;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.DialogListView;
import com.lanrovex.bangyan.view.view.XListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the click listener for three header buttons, the presenter's view, and the item
 * click listener for comment rows; mPresenter is filled by the Dagger injection in
 * componentInject.
 */
public class WendaDetailQueFragment extends BaseFragment<WendaHomePresenter> implements View.OnClickListener, IMainView, AdapterView.OnItemClickListener {

    /**
     * onItemClick subtracts 2 from a row position to index contentDataList, so this list is taken
     * to hold two rows ahead of the comments, one of them being viewHead.
     */
    @BindView(R.id.listView_wenda)
    XListView xListView;

    @BindView(R.id.clv_loading)
    CommonLoadingView mClvLoading;

    @BindView(R.id.view_not_content)
    CommonNotContentView notContentView;

    /**
     * Kept GONE from initView until showData receives a non-null detail.
     */
    @BindView(R.id.wenda_detail)
    LinearLayout WendaDetail;

    /**
     * Comment input row; hidden whenever the list is touch-scrolled or a row is tapped.
     */
    @BindView(R.id.ll_input)
    LinearLayout llInput;

    @BindView(R.id.et_comments)
    EditText etCommentsInput;

    @BindView(R.id.et_replay)
    EditText etReply;

    /**
     * Reply input row, shown by the "回复评价" option of mDialog and hidden again after a reply
     * succeeds or the dialog is cancelled.
     */
    @BindView(R.id.ll_input_replay)
    View llreply;

    /**
     * Backing list shared by reference with the adapter; showData clears it on page 1 and appends
     * each batch of comments.
     */
    private List<SiSimulateDetailCommentsItem> contentDataList;
    private WendaCommentAdapter adapter;

    private RelativeLayout llSound;
    private ImageView ivSound;

    /**
     * Set by pull-to-refresh so showLoading skips the full-screen loader while the list's own
     * refresh header is showing; showData clears it once the detail is drawn.
     */
    private boolean isRefreshing = false;
    /**
     * Set back to 1 by refresh and after comment actions; showData clears the comment list only
     * while it is 1.
     */
    private int currentPageNo = 1;
    /**
     * True when the detail's deleteState is "1"; it decides which dialog a comment tap opens and
     * is also passed to the host activity.
     */
    private boolean isAuthor = false;

    private WendaDetailActivity activity;
    /**
     * Chosen payment channel: 1 sends a WeChat parameter request, any other value an Alipay one;
     * the two radio rows in mBuyDialog set it to 1 or 2.
     */
    private int actionPayType = 1;

    /**
     * Follow state of the answering tutor, loaded from isConcern "1" and flipped locally on each
     * tap of the follow button.
     */
    private boolean isConcern = false;

    private View viewHead;
    private WendaDetailEntity entity;

    /**
     * The three dialogs are built once in initView and reused; their listeners read commentId and
     * entity at click time, not at build time.
     */
    private MaterialDialog materialDialog = null;
    private MaterialDialog mDialog = null;
    private MaterialDialog mBuyDialog;
    /**
     * Id of the comment row last tapped, used by the delete options and by replyComment.
     */
    private String commentId;
    private int itemNo;
    /**
     * A new player is assigned on each play; stopPlayAudio releases it and sets the field back to
     * null.
     */
    private MediaPlayer mMediaPlayer;

    private AnimationDrawable animationDrawable;
    /**
     * Copies of the answer and question picture URLs, refilled by showData and handed to
     * PhotoViewActivity by the image click listeners.
     */
    private ArrayList<String> ansPhotolist;
    private ArrayList<String> quePhotolist;

    private RelativeLayout relativeLayout;
    /**
     * Copied from the detail; sent to the host activity and used as the reply target in
     * replyComment.
     */
    private String memberId;
    private String businessId;

    /**
     * Handler on the creating thread's Looper, used only to delay the start of the sound
     * animation.
     */
    private Handler aniHandler = new Handler();


    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds the Dagger component with a MainModule bound to this view; after inject returns,
        // mPresenter is usable.
        DaggerMainComponent.builder().mainModule(new MainModule(this)).build().inject(this);
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_wenda_detail;
    }

    @Override
    protected void initView() {
        // The detail area stays hidden until showData confirms a non-null detail.
        WendaDetail.setVisibility(View.GONE);
        contentDataList = new ArrayList<>();

        // The header is inflated without a parent and then attached to the list as a header view,
        // so its buttons are looked up through viewHead, not the fragment root.
        viewHead = LayoutInflater.from(getActivity()).inflate(R.layout.view_wenda_detial_header,null);
        // The header goes in before setAdapter; older platform versions of ListView refuse headers
        // added after an adapter is set.
        xListView.addHeaderView(viewHead);
        viewHead.findViewById(R.id.ll_answer_concern).setOnClickListener(this);
        viewHead.findViewById(R.id.ll_ask_question).setOnClickListener(this);
        viewHead.findViewById(R.id.ll_listen).setOnClickListener(this);

        // The adapter holds contentDataList itself, so later addAll calls followed by
        // notifyDataSetChanged show up without a new adapter.
        adapter = new WendaCommentAdapter(getActivity(), contentDataList, R.layout.item_wenda_comment);
        xListView.setAdapter(adapter);
        llSound = viewHead.findViewById(R.id.ll_sound);
        ivSound = viewHead.findViewById(R.id.iv_sound_icon);
        // The host must be a WendaDetailActivity, or this cast throws; the host supplies qaId and
        // receives memberId and the author flag.
        activity = (WendaDetailActivity) getActivity();

        // Dialogs are built once here; later showData calls and taps only show, fill or dismiss
        // them.
        initBuyDialog();
        showDeleteAndReplyDialog();
        showDeleteDialog();
        // Load-more is off and onLoadMore is empty, so the whole detail, comments included,
        // arrives from one fetch.
        xListView.setPullLoadEnable(false);
        relativeLayout = viewHead.findViewById(R.id.ll_answer_images);
        ansPhotolist = new ArrayList<>();
        quePhotolist = new ArrayList<>();


    }

    @Override
    protected void obtainData() {
        // The one fetch path, used for first load, pull-to-refresh, order confirmation, question
        // changes and after comment changes.
        mPresenter.fetchWendaDetailData(activity.getQaId());
    }

    @Override
    protected void initEvent() {
        xListView.setOnItemClickListener(this);
        xListView.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and marks the refresh so showLoading leaves the
                // full-screen loader hidden.
                isRefreshing = true;
                currentPageNo = 1;
                obtainData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        xListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Only a finger-driven scroll hides the input; fling and idle states leave it as
                // it is.
                if(AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState){
                    hideInputAndDialog();
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Looked up on the fragment root, not the header; the tap only posts TO_ALLQACOMENTS for
        // some other subscriber to act on.
        View ivAllQaComment = findViewById(R.id.all_comments);
        ivAllQaComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CampaignEvent campaignEvent = new CampaignEvent(CampaignEvent.TO_ALLQACOMENTS);
                EventBus.getDefault().post(campaignEvent);

            }
        });

        llSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected means playing: the first tap selects and starts audio, the next tap
                // deselects and stops it.
                llSound.setSelected(!llSound.isSelected());
                if (llSound.isSelected()) {
                    // The animation frames are set and started from a 10 ms post on aniHandler,
                    // while playback starts at once below.
                    aniHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ivSound.setBackgroundResource(R.drawable.animation_list);
                            animationDrawable = (AnimationDrawable) ivSound.getBackground();
                            animationDrawable.setOneShot(false);
                            animationDrawable.start();
                        }
                    }, 10);
                    startPlayAudio();
                } else {
                    // Stopping ends the frame animation and the player; an IllegalStateException
                    // from stop() is caught, and the icon is reset to its still frame either way.
                    animationDrawable.stop();
                    try {
                        mMediaPlayer.stop();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                    ivSound.setBackgroundResource(R.drawable.sound_icon3);
                }
            }
        });


        // Both the comment and the reply fields get the same emoji check.
        GeneralUtils.checkEmoji(etCommentsInput);
        GeneralUtils.checkEmoji(etReply);

    }

    /**
     * 旁听付款方式弹出框
     */
    private void initBuyDialog() {
        // Payment-choice dialog for paid listen access, with a close button, a pay button and two
        // radio rows for the channel.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(R.layout.view_dialog_buy, false);
        mBuyDialog = builder.build();
        WindowManager.LayoutParams lp = mBuyDialog.getWindow().getAttributes();
        mBuyDialog.getWindow().setAttributes(lp);

        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBuyDialog.cancel();
                    }
                });

        mBuyDialog.getCustomView().findViewById(R.id.bt_view_dialog_buy_click)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both channels send the same price and qaId; the presenter's answer comes
                        // back through showData as a PayEntity or an AlipayEntity.
                        if (1 == actionPayType) {
                            mPresenter.fetchWechatPayParam(actionPayType, 4,
                                    entity.getAttendPrice(), entity.getQaId(), "");
                        } else {
                            mPresenter.fetchAlipayPayParam(actionPayType, 4,
                                    entity.getAttendPrice(), entity.getQaId(), "");
                        }
                        mBuyDialog.cancel();
                    }

                });

        mBuyDialog.getCustomView().findViewById(R.id.ll_wechatpay)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing WeChat checks its radio icon and unchecks Alipay's, so the
                        // icons always match actionPayType.
                        actionPayType = 1;
                        mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay)
                                .setBackgroundResource(R.drawable.ico_radio_checked);
                        mBuyDialog.getCustomView().findViewById(R.id.btn_alipay)
                                .setBackgroundResource(R.drawable.ico_radio_unchecked);
                    }
                });

        mBuyDialog.getCustomView().findViewById(R.id.ll_alipay)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Choosing Alipay sets the channel to 2, which the pay button sends
                        // through the Alipay branch.
                        actionPayType = 2;
                        mBuyDialog.getCustomView().findViewById(R.id.btn_alipay)
                                .setBackgroundResource(R.drawable.ico_radio_checked);
                        mBuyDialog.getCustomView().findViewById(R.id.btn_weichatpay)
                                .setBackgroundResource(R.drawable.ico_radio_unchecked);
                    }
                });


    }


    @Override
    public void onClick(View view) {
        // Dispatches the three header buttons registered in initView; any other view id does
        // nothing.
        switch (view.getId()) {
            case R.id.ll_answer_concern:
                sendConcernStateTo();
                break;
            case R.id.ll_ask_question: {
                // Asking a question needs a stored token; with none, the tap does nothing.
                String token = Common.getUserToken(getActivity());
                if (GeneralUtils.isNotNullOrZeroLenght(token)) {
                    Intent intent = new Intent(getActivity(), ToAskActivity.class);
                    Bundle b = new Bundle();

                    // ToAskActivity receives the answering tutor's id and name from the loaded
                    // detail.
                    b.putString("tutorId", entity.getTeacherId());
                    b.putString("tutorName", entity.getRealName());

                    intent.putExtras(b);
                    startActivity(intent);
                }
            }

            break;
            case R.id.ll_listen: {
                // The dialog's labels are filled from the current detail each time, so a price
                // changed by a reload shows on the next open.
                TextView name = mBuyDialog.getCustomView().findViewById(R.id.tv_course_name);
                TextView money = mBuyDialog.getCustomView().findViewById(R.id.tv_course_money);

                name.setText("旁听");
                money.setText("¥" + entity.getAttendPrice());
                mBuyDialog.show();
            }

            break;
            default:

                break;
        }
    }


    @Override
    public void showLoading() {
        // During pull-to-refresh the list's own header shows progress, so the full-screen loader
        // is skipped.
        if (!isRefreshing) {
            mClvLoading.load();
        }
    }

    @Override
    public void hideLoading() {
        // The loader is hidden and completed whichever load produced the call.
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
    }

    @Override
    public void showData(Object data, Class clazz) {
        // The result class picks the branch: detail, WeChat pay parameters, Alipay order string,
        // order state, or any other class for comment actions.
        if (clazz.equals(WendaDetailEntity.class)) {
            entity = (WendaDetailEntity) clazz.cast(data);

            // A null detail shows the empty view, ends the list's refresh and load-more states,
            // and returns before any field is read.
            if (entity != null) {
                WendaDetail.setVisibility(View.VISIBLE);
            } else {
                WendaDetail.setVisibility(View.GONE);
                notContentView.setVisibility(View.VISIBLE);
                isRefreshing = false;
                xListView.stopLoadMore();
                xListView.stopRefresh();
                return;
            }

            // The entity is dereferenced from here on; a null entity has already returned above.
            memberId = entity.getMemberId();
            activity.setMemberId(memberId);

            // deleteState "1" marks the viewer as the answer's owner; any other value clears the
            // flag.
            if (entity.getDeleteState().equals("1")) {
                isAuthor = true;
            } else {
                isAuthor = false;
            }

            // The follow button background mirrors isConcern "1" on every load, overriding any
            // local flip made by sendConcernStateTo.
            if (entity.getIsConcern().equals("1")) {
                isConcern = true;
                viewHead.findViewById(R.id.ll_answer_concern).setBackgroundResource(R.drawable.ico_lesson_detail_mentor_interest_s);
            } else {
                isConcern = false;
                viewHead.findViewById(R.id.ll_answer_concern).setBackgroundResource(R.drawable.wenda_detail_concern);

            }

            // The listen button is hidden when the answer is open: isFree 0, already paid, or VIP.
            // Otherwise the price is shown with two decimals, so "9.9" becomes "¥9.90".
            if (entity.getIsFree() == 0 || entity.getIsPay().equals("1") || entity.getIsVip() == 1) {
                viewHead.findViewById(R.id.ll_listen).setVisibility(View.GONE);
            } else {
                TextView listen = viewHead.findViewById(R.id.tv_listen);
                viewHead.findViewById(R.id.ll_listen).setVisibility(View.VISIBLE);
                listen.setText("¥" + String.format("%.2f", Double.parseDouble(entity.getAttendPrice())));
            }

            activity.setAuthor(isAuthor);

            if (entity == null) {
                notContentView.setVisibility(View.VISIBLE);
            } else {
                notContentView.setVisibility(View.GONE);
                drawQaUIAbout(entity);
                drawAnswerUIAbout(entity);
                setCommentNum(entity.getDiscussNum());
                // Page 1 replaces the comments; a later page would append to them.
                if (currentPageNo == 1) {
                    contentDataList.clear();
                }
                // An empty or null comment list leaves contentDataList as just cleared, so old
                // comments vanish on page 1.
                if (entity.getComments() != null && entity.getComments().size() > 0) {
                    contentDataList.addAll(entity.getComments());
                    adapter.notifyDataSetChanged();
                }

                // The photo lists are rebuilt, not appended, so the viewer always gets the latest
                // detail's pictures.
                ansPhotolist.clear();
                if (entity.getAnsPics() != null) {
                    for (int i = 0; i < entity.getAnsPics().size(); i++) {
                        ansPhotolist.add(entity.getAnsPics().get(i));
                    }
                }

                quePhotolist.clear();
                if (entity.getPics() != null) {
                    for (int i = 0; i < entity.getPics().size(); i++) {
                        quePhotolist.add(entity.getPics().get(i));
                    }
                }


            }

            // Refresh state is reset and both list animations stopped only after the header and
            // comments are updated.
            isRefreshing = false;
            adapter.notifyDataSetChanged();
            xListView.stopLoadMore();
            xListView.stopRefresh();

        } else if (clazz.equals(PayEntity.class)) {
            // orderId is kept so whichever result path arrives later can confirm this order with
            // the server.
            PayEntity en = (PayEntity) clazz.cast(data);
            orderId = en.getOrderId();
            wechatPayAction(en);
        } else if (clazz.equals(AlipayEntity.class)) {
            AlipayEntity en = (AlipayEntity) clazz.cast(data);
            orderId = en.getOrderId();
            aliPayAction(en.getResult());
        } else if (clazz.equals(PayResultEntity.class)) {
            PayResultEntity en = (PayResultEntity) clazz.cast(data);
            // Only order state "2" gives the delay notice and a reload; any other state shows
            // nothing.
            if (en.getOrderState().equals("2")) {
                Toast.makeText(getActivity(), "订单系统收款会略有延迟，支付成功后可刷新页面查看结果", Toast.LENGTH_LONG).show();
                obtainData();
            }

        } else {
            // Any other result class is taken as a finished reply or delete: other screens are
            // told comments changed, the reply row is cleared and closed, and page 1 is reloaded.
            EventBus.getDefault().post(new CampaignEvent(CampaignEvent.NOTIFY_DATA_COMMENT_CHANGED));
            etReply.setText("");
            llreply.setVisibility(View.GONE);
            currentPageNo = 1;
            obtainData();
            adapter.notifyDataSetChanged();
        }
    }

    private void sendConcernStateTo() {
        // Without a network the follow state is left alone and only a network error toast shows.
        if (NetworkUtil.isNetWorkAvailable(getContext())) {
            String token = Common.getUserToken(getActivity());
            // Followed sends concernType 2 and unfollowed sends 1; the local flag flips before the
            // token check, and the request, icon change and toast need a non-empty token.
            if (isConcern) {
                Integer concernType = 2;
                isConcern = false;
                if (GeneralUtils.isNotNullOrZeroLenght(token)) {
                    mPresenter.sendConcernState(entity.getTeacherId(), concernType);
                    viewHead.findViewById(R.id.ll_answer_concern).setBackgroundResource(R.drawable.wenda_detail_concern);
                    ToastUtil.show("已取消关注");
                }
            } else {
                Integer concernType = 1;
                isConcern = true;
                if (GeneralUtils.isNotNullOrZeroLenght(token)) {
                    mPresenter.sendConcernState(entity.getTeacherId(), concernType);
                    viewHead.findViewById(R.id.ll_answer_concern).setBackgroundResource(R.drawable.ico_lesson_detail_mentor_interest_s);
                    ToastUtil.show("已添加到我关注的");
                }
            }
        } else {
            ToastUtil.show(getResourceString(R.string.networkerror));
        }

    }

    /**
     * Order id from the latest pay parameters; read by both the Alipay handler and the CommonEvent
     * handler.
     */
    private String orderId;

    /**
     * Asks the presenter for the order state; the answer comes back to showData as a
     * PayResultEntity.
     */
    private void fetchPayResultFromServer(String orderId) {
        mPresenter.fetchpayResult(orderId);
    }

    private void wechatPayAction(PayEntity en) {

        // Registers this class name with the application so eventBus later accepts the CommonEvent
        // carrying that same name.
        FXApplication.fxApplication.setPayRecallActivityN(WendaDetailQueFragment.class.getName());

        WXPayUtils.WXPayBuilder builder = new WXPayUtils.WXPayBuilder();
        // Every signed field comes from the server's PayEntity; the request is sent through the
        // host activity with the same app id.
        builder.setAppId(en.getAppid()).setPartnerId(en.getPartnerid())
                .setPrepayId(en.getPrepayid())
                .setPackageValue(en.getPackage1()).setNonceStr(en.getNoncestr())
                .setTimeStamp(en.getTimestamp()).setSign(en.getSign())
                .build().toWXPayNotSign(activity, en.getAppid());

    }

    /**
     * Message tag that marks Alipay results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 10010;

    /**
     * Created on the thread that builds the fragment, so handleMessage runs there and can show
     * toasts with the host activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by payV2; PayResult reads the result text and
                    // status code out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("Pay", "Pay:" + resultInfo);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 向服务端确认订单状态
                        fetchPayResultFromServer(orderId);
                    } else {
                        // Status "6001" gets the cancel toast and any other failing status the
                        // failure toast; neither confirms the order.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            Toast.makeText(activity, "支付取消", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(activity, "支付失败", Toast.LENGTH_LONG).show();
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
     * Runs Alipay's payV2 on a new thread because the call blocks until the user finishes paying;
     * the result map is posted back to mHandler to reach the UI thread.
     */
    private void aliPayAction(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(activity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                // Tagging with SDK_PAY_FLAG is what routes the message into the result branch of
                // handleMessage.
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

    /**
     * Fills the question part of the header: asker avatar, title, time, reader count, text and
     * pictures.
     */
    private void drawQaUIAbout(WendaDetailEntity entity) {
        setQaUserImage(entity.getPhoto());
        setQaTitle(entity.getqTitle());
        setQaTime(entity.getQuizTime());
        setQaPeople(entity.getNumPeople());
        setQaContent(entity.getDesc());
        setQaImage(entity.getPics());
    }

    private void setQaTitle(String title) {
        TextView qaTitle = viewHead.findViewById(R.id.tv_qa_title);
        qaTitle.setText(title);

    }

    private void setQaUserImage(String pic) {
        ImageView icon = viewHead.findViewById(R.id.iv_asker_icon);
        // The avatar is loaded round through GlideCircleTransform, showing the default avatar
        // until the image arrives.
        Glide.with(activity).load(pic).placeholder(R.drawable.img_touxiang_moren).transform(new GlideCircleTransform(activity)).into(icon);
    }

    private void setQaTime(String time) {
        TextView tvTime = viewHead.findViewById(R.id.tv_ask_time);
        tvTime.setText(time);
    }

    private void setQaPeople(String people) {
        TextView tvPeople = viewHead.findViewById(R.id.tv_wenda_people);
        // The reader count is shown as-is with the "人阅读" suffix, so "12" becomes "12人阅读".
        tvPeople.setText(people + "人阅读");

    }

    private void setQaContent(String content) {
        TextView tvContent = viewHead.findViewById(R.id.tv_qa_content);
        tvContent.setText(content);
    }

    /**
     * Shows up to five question pictures; an empty or null list leaves the picture row as it was.
     */
    private void setQaImage(List<String> pics) {
        if (pics != null && pics.size() > 0) {
            viewHead.findViewById(R.id.ll_qa_images).setVisibility(View.VISIBLE);
            ImageView ivAskOne = viewHead.findViewById(R.id.iv_ask_one);
            ImageView ivAskTwo = viewHead.findViewById(R.id.iv_ask_two);
            ImageView ivAskThree = viewHead.findViewById(R.id.iv_ask_three);
            ImageView ivAskFour = viewHead.findViewById(R.id.iv_ask_four);
            ImageView ivAskFive = viewHead.findViewById(R.id.iv_ask_five);
            // Click listeners go on all five slots; each opens the viewer at its own index of
            // quePhotolist.
            setQueImageClickListener(ivAskOne, 0);
            setQueImageClickListener(ivAskTwo, 1);
            setQueImageClickListener(ivAskThree, 2);
            setQueImageClickListener(ivAskFour, 3);
            setQueImageClickListener(ivAskFive, 4);

            // Each size loads pictures 0..n-1 into the first n slots; a list of six or more
            // matches no branch, so the row shows but no picture loads.
            if (pics.size() == 1) {
                Glide.with(getActivity()).load(pics.get(0)).into(ivAskOne);
                ivAskOne.setVisibility(View.VISIBLE);
            } else if (pics.size() == 2) {
                Glide.with(getActivity()).load(pics.get(1)).into(ivAskTwo);
                Glide.with(getActivity()).load(pics.get(0)).into(ivAskOne);
                ivAskOne.setVisibility(View.VISIBLE);
                ivAskTwo.setVisibility(View.VISIBLE);
            } else if (pics.size() == 3) {
                Glide.with(getActivity()).load(pics.get(2)).into(ivAskThree);
                Glide.with(getActivity()).load(pics.get(1)).into(ivAskTwo);
                Glide.with(getActivity()).load(pics.get(0)).into(ivAskOne);
                ivAskOne.setVisibility(View.VISIBLE);
                ivAskTwo.setVisibility(View.VISIBLE);
                ivAskThree.setVisibility(View.VISIBLE);
            } else if (pics.size() == 4) {
                Glide.with(getActivity()).load(pics.get(3)).into(ivAskFour);
                Glide.with(getActivity()).load(pics.get(2)).into(ivAskThree);
                Glide.with(getActivity()).load(pics.get(1)).into(ivAskTwo);
                Glide.with(getActivity()).load(pics.get(0)).into(ivAskOne);
                ivAskOne.setVisibility(View.VISIBLE);
                ivAskTwo.setVisibility(View.VISIBLE);
                ivAskThree.setVisibility(View.VISIBLE);
                ivAskFour.setVisibility(View.VISIBLE);
            } else if (pics.size() == 5) {
                Glide.with(getActivity()).load(pics.get(4)).into(ivAskFive);
                Glide.with(getActivity()).load(pics.get(3)).into(ivAskFour);
                Glide.with(getActivity()).load(pics.get(2)).into(ivAskThree);
                Glide.with(getActivity()).load(pics.get(1)).into(ivAskTwo);
                Glide.with(getActivity()).load(pics.get(0)).into(ivAskOne);
                ivAskOne.setVisibility(View.VISIBLE);
                ivAskTwo.setVisibility(View.VISIBLE);
                ivAskThree.setVisibility(View.VISIBLE);
                ivAskFour.setVisibility(View.VISIBLE);
                ivAskFive.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fills the answer part of the header: tutor avatar, name and time, then content that depends
     * on whether the answer is open.
     */
    private void drawAnswerUIAbout(WendaDetailEntity entity) {
        setAnTeacherIcon(entity.getTeacherPhoto());
        setAnTitle(entity.getRealName());
        setAnTime(entity.getAnsTime());
        // The no-pay text is filled in every case and hidden only when the answer is open.
        TextView tvContentNoPay = viewHead.findViewById(R.id.tv_answer_content_nopay);
        tvContentNoPay.setText(entity.getAnsContent());
        ImageView imContentNoPay = viewHead.findViewById(R.id.iv_answer_image_nopay);

        // Same open rule as the listen button: paid, isFree 0 or VIP shows the full text, pictures
        // and audio row.
        if (entity.getIsPay().equals("1") || entity.getIsFree() == 0 || entity.getIsVip() == 1) {
            tvContentNoPay.setVisibility(View.GONE);
            imContentNoPay.setVisibility(View.GONE);

            setAnContent(entity.getAnsContent());
            setAnImage(entity.getAnsPics());
            setAudioStatus(entity.getAnsAudioTime());

        } else {
            // For a locked answer only a placeholder image shows, and only when the answer has
            // pictures.
            if (GeneralUtils.isNotNullOrZeroSize(entity.getAnsPics())) {
                imContentNoPay.setVisibility(View.VISIBLE);
            } else {
                imContentNoPay.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Tutor avatar, round-cropped like the asker's, with the same default avatar.
     */
    private void setAnTeacherIcon(String pic) {
        ImageView icon = viewHead.findViewById(R.id.iv_answer_icon);
        Glide.with(activity).load(pic).placeholder(R.drawable.img_touxiang_moren).transform(new GlideCircleTransform(activity)).into(icon);
    }

    private void setAnTitle(String title) {
        TextView tvTitle = viewHead.findViewById(R.id.tv_answer_name);
        tvTitle.setText(title);
    }

    private void setAnTime(String time) {
        TextView tvTime = viewHead.findViewById(R.id.tv_answer_time);
        tvTime.setText(time);
    }

    /**
     * The full answer text is hidden in the layout until an open answer is drawn.
     */
    private void setAnContent(String content) {
        TextView tvContent = viewHead.findViewById(R.id.tv_answer_content);
        tvContent.setVisibility(View.VISIBLE);
        tvContent.setText(content);
    }

    /**
     * The check reads entity's audio time while the text uses the argument; drawAnswerUIAbout
     * passes that same value, so both agree.
     */
    private void setAudioStatus(String audio) {
        TextView tvSoundTime = viewHead.findViewById(R.id.tv_sound_time);
        // The sound row shows only for a non-empty time other than "0"; otherwise its visibility
        // is not changed here.
        if (GeneralUtils.isNotNullOrZeroLenght(entity.getAnsAudioTime()) && !entity.getAnsAudioTime().equals("0")) {
            llSound.setVisibility(View.VISIBLE);
            tvSoundTime.setText(GeneralUtils.strToTime(audio));

        }
    }

    /**
     * Mirrors setQaImage for the answer pictures, using relativeLayout as the container and
     * ansPhotolist for the viewer.
     */
    private void setAnImage(List<String> pics) {
        if (pics != null && pics.size() > 0) {
            relativeLayout.setVisibility(View.VISIBLE);
            ImageView ivAnswerOne = viewHead.findViewById(R.id.iv_answer_one);
            ImageView ivAnswerTwo = viewHead.findViewById(R.id.iv_answer_two);
            ImageView ivAnswerThree = viewHead.findViewById(R.id.iv_answer_three);
            ImageView ivAnswerFour = viewHead.findViewById(R.id.iv_answer_four);
            ImageView ivAnswerFive = viewHead.findViewById(R.id.iv_answer_five);
            setAnsImageClickListener(ivAnswerOne, 0);
            setAnsImageClickListener(ivAnswerTwo, 1);
            setAnsImageClickListener(ivAnswerThree, 2);
            setAnsImageClickListener(ivAnswerFour, 3);
            setAnsImageClickListener(ivAnswerFive, 4);
            if (pics.size() == 1) {
                Glide.with(getActivity()).load(pics.get(0))
                        .into(ivAnswerOne);
                ivAnswerOne.setVisibility(View.VISIBLE);
            } else if (pics.size() == 2) {
                Glide.with(getActivity()).load(pics.get(1))
                        .into(ivAnswerTwo);
                Glide.with(getActivity()).load(pics.get(0))
                        .into(ivAnswerOne);
                ivAnswerOne.setVisibility(View.VISIBLE);
                ivAnswerTwo.setVisibility(View.VISIBLE);
            } else if (pics.size() == 3) {
                Glide.with(getActivity()).load(pics.get(2))
                        .into(ivAnswerThree);
                Glide.with(getActivity()).load(pics.get(1))
                        .into(ivAnswerTwo);
                Glide.with(getActivity()).load(pics.get(0))
                        .into(ivAnswerOne);
                ivAnswerOne.setVisibility(View.VISIBLE);
                ivAnswerTwo.setVisibility(View.VISIBLE);
                ivAnswerThree.setVisibility(View.VISIBLE);
            } else if (pics.size() == 4) {
                Glide.with(getActivity()).load(pics.get(3))
                        .into(ivAnswerFour);
                Glide.with(getActivity()).load(pics.get(2))
                        .into(ivAnswerThree);
                Glide.with(getActivity()).load(pics.get(1))
                        .into(ivAnswerTwo);
                Glide.with(getActivity()).load(pics.get(0))
                        .into(ivAnswerOne);
                ivAnswerOne.setVisibility(View.VISIBLE);
                ivAnswerTwo.setVisibility(View.VISIBLE);
                ivAnswerThree.setVisibility(View.VISIBLE);
                ivAnswerFour.setVisibility(View.VISIBLE);
            } else if (pics.size() == 5) {
                Glide.with(getActivity()).load(pics.get(4))
                        .into(ivAnswerFive);
                Glide.with(getActivity()).load(pics.get(3))
                        .into(ivAnswerFour);
                Glide.with(getActivity()).load(pics.get(2))
                        .into(ivAnswerThree);
                Glide.with(getActivity()).load(pics.get(1))
                        .into(ivAnswerTwo);
                Glide.with(getActivity()).load(pics.get(0))
                        .into(ivAnswerOne);
                ivAnswerOne.setVisibility(View.VISIBLE);
                ivAnswerTwo.setVisibility(View.VISIBLE);
                ivAnswerThree.setVisibility(View.VISIBLE);
                ivAnswerFour.setVisibility(View.VISIBLE);
                ivAnswerFive.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * The count is shown in brackets, so "5" becomes "(5)".
     */
    private void setCommentNum(String num) {
        TextView tvNum = viewHead.findViewById(R.id.tv_comment_num);
        tvNum.setText("(" + num + ")");
    }


    /**
     * Ends both list animations and the loader so a failed fetch does not leave progress showing,
     * then shows the server message.
     */
    @Override
    public void showFailureMessage(String msg) {
        xListView.stopLoadMore();
        xListView.stopRefresh();
        mClvLoading.setVisibility(View.GONE);
        mClvLoading.complete();
        ToastUtil.show(msg);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Any row tap first closes the comment input and keyboard.
        hideInputAndDialog();
        // Positions 0 and 1 are not comments; position 2 maps to contentDataList index 0.
        if (position > 1) {
            SiSimulateDetailCommentsItem item = contentDataList.get(position - 2);
            commentId = contentDataList.get(position - 2).getCommentId();

            // The owner gets the delete-only dialog when the comment already has a reply, and the
            // reply/delete dialog when it has none.
            if (isAuthor) {
                itemNo = position;
                String reply = item.getReplyContent();
                if (reply != null && reply.length() > 0) {
                    materialDialog.show();
                } else {
                    mDialog.show();
                }

            } else {
                // Other viewers get the delete dialog only for comments whose isDel is "1".
                if (item.getIsDel().equals("1")) {
                    materialDialog.show();
                }
            }

        }

    }

    /**
     * Two-option dialog: "删除评价" deletes the tapped comment and "取消" closes the reply row.
     */
    private void showDeleteDialog() {

        DialogListView dialoglistView = new DialogListView(getContext(),
                new DialogListView.Content("删除评价",
                        R.color.t_black),
                new DialogListView.Content("取消",
                        R.color.nav_blue)
        );

        dialoglistView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (i == 0) {
                    // The delete result comes back to showData through its last branch, which
                    // reloads the comments.
                    mPresenter.deleteComment(commentId, 1);
                    materialDialog.dismiss();

                } else {
                    llreply.setVisibility(View.GONE);
                    materialDialog.dismiss();
                }
                materialDialog.dismiss();
            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(dialoglistView, false);
        materialDialog = builder.build();
        WindowManager.LayoutParams lp = materialDialog.getWindow().getAttributes();
        // The width is 520 pt converted through DensityHelper, so the dialog scales with the
        // screen adaptation used elsewhere.
        lp.width = (int) DensityHelper.pt2px(getContext(), 520.0F);
        materialDialog.getWindow().setAttributes(lp);
    }

    /**
     * Three-option dialog for the owner: reply, delete or cancel.
     */
    private void showDeleteAndReplyDialog() {

        DialogListView listView = new DialogListView(getContext(),
                new DialogListView.Content("回复评价",
                        R.color.t_black),
                new DialogListView.Content("删除评价",
                        R.color.t_black),
                new DialogListView.Content("取消",
                        R.color.nav_blue));
        listView.addOnItemClickListener(new DialogListView.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                if (i == 0) {
                    // Reply shows the reply row, makes the field focusable, focuses it and toggles
                    // the soft keyboard so typing can start at once.
                    llreply.setVisibility(View.VISIBLE);
                    etReply.setFocusable(true);
                    etReply.setFocusableInTouchMode(true);

                    etReply.requestFocus();
                    CommonUtil.toggleSoftInput(getActivity());

                    mDialog.dismiss();
                } else if (i == 1) {
                    // Delete sends the same request as the delete-only dialog; the dismiss after
                    // the branch closes this dialog.
                    mPresenter.deleteComment(commentId, 1);

                } else {
                    llreply.setVisibility(View.GONE);
                    mDialog.dismiss();
                }
                mDialog.dismiss();
            }
        });

        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext()).customView(listView, false);
        mDialog = builder.build();
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.width = (int) DensityHelper.pt2px(getContext(), 520.0F);
        mDialog.getWindow().setAttributes(lp);
    }


    /**
     * Hides the comment input row and the keyboard; the host can call it too.
     */
    public void hideInputAndDialog() {
        llInput.setVisibility(View.GONE);
        hideInput();
    }



    /**
     * Confirmation dialog whose two buttons both just dismiss it.
     */
    private void showConfirmDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("确定要删除该条评论么？");

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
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
     * Accepts only "buy" events that carry this class's name, so another screen's payment does not
     * trigger this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBus(CommonEvent event) {
        if (event.getPwd().equals("buy") && event.getName().equals(WendaDetailQueFragment.class.getName())) {
            // The registration is cleared first so a repeat event with the old name is not matched
            // again.
            FXApplication.fxApplication.setPayRecallActivityN("");
            fetchPayResultFromServer(orderId);
        }
    }


    /**
     * Reloads the detail when the question changes; null events and other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queDataChanged(CampaignEvent event) {
        if (GeneralUtils.isNotNull(event)) {
            if (event.getEventType() == CampaignEvent.NOTIFY_DATA_QUE_CHANGED) {

                obtainData();
            }
        }
    }

    /**
     * Sends a non-empty reply for the tapped comment with the answer's memberId and qaId; an empty
     * field only shows a prompt.
     */
    @OnClick(R.id.btn_comment)
    void replyComment() {
        if (GeneralUtils.isNotNullOrZeroLenght(etReply.getText().toString())) {
            mPresenter.replyComment(2, etReply.getText().toString(), commentId, memberId, entity.getQaId());
            hideInput();
        } else {
            ToastUtil.show("请输入回复");
        }

    }

    /**
     * Host-facing reload that, unlike pull-to-refresh, leaves currentPageNo and isRefreshing as
     * they are.
     */
    public void refresh() {
        mPresenter.fetchWendaDetailData(activity.getQaId());
    }


    /**
     * A new MediaPlayer is created on every play. prepareAsync returns immediately, and playback
     * starts in onPrepared. An IOException from setDataSource is only printed, leaving the toggle
     * selected and the player idle, where stop() throws.
     */
    private void startPlayAudio() {
        // Listeners are attached after prepareAsync has returned but before preparing can finish,
        // so onPrepared still fires.
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(entity.getAnsAudio());
            mMediaPlayer.prepareAsync();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    mediaPlayer.start();
                }
            });
            // On completion the animation and player stop, the selection flips back and the icon
            // resets, so the next tap starts playback again.
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    animationDrawable.stop();
                    mMediaPlayer.stop();
                    llSound.setSelected(!llSound.isSelected());
                    ivSound.setBackgroundResource(R.drawable.sound_icon3);
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * This releases the player when the host stops audio. The selection is cleared, so the next
     * tap starts playback again.
     */
    public void stopPlayAudio() {
        // With no player yet, or one already released, nothing happens.
        if (mMediaPlayer != null) {
            llSound.setSelected(false);
            try {
                mMediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            // reset then release frees the player's resources; the null field makes the next play
            // build a fresh one.
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Each answer image opens PhotoViewActivity with the whole ansPhotolist and its own index as
     * the first picture shown.
     */
    public void setAnsImageClickListener(ImageView imageView, final int pos) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The list goes in a nested Bundle under "photoListBunble"; the viewer must read
                // that exact key.
                bundle.putStringArrayList("photolist", ansPhotolist);
                Intent intentPhoto = new Intent(getActivity(), PhotoViewActivity.class);
                intentPhoto.putExtra("photoListBunble", bundle);
                intentPhoto.putExtra("showphoto", pos);//设置开始显示第几张图片
                startActivity(intentPhoto);
            }
        });
    }

    /**
     * Same as setAnsImageClickListener but over quePhotolist, for the question's pictures.
     */
    public void setQueImageClickListener(ImageView imageView, final int pos) {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("photolist", quePhotolist);
                Intent intentPhoto = new Intent(getActivity(), PhotoViewActivity.class);
                intentPhoto.putExtra("photoListBunble", bundle);
                intentPhoto.putExtra("showphoto", pos);//设置开始显示第几张图片
                startActivity(intentPhoto);
            }
        });
    }


}
