/*
 * Presenter for an evaluation's detail page and its purchase flow. getMindInfoData loads one
 * evaluation by id. The two fetch-parameter methods request WeChat or Alipay payment parameters
 * for an order, and fetchpayResult asks the server for the outcome of an order. Every call
 * forwards to MindModel with the view's lifecycle subject, so results reach the view only through
 * the observers.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.MindModel;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class MindInfoPresenter extends BasePresenter<IMainView, MindModel> {
    private static final String TAG = "Bangyan_" + MindInfoPresenter.class.getSimpleName();

    @Inject
    public MindInfoPresenter(IMainView rootView) {
        super(rootView, MindModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * 获取测评详情
     * @param id 测评ID
     */
    public void getMindInfoData(String id) {
        // The detail request uses getCommonObserver, while all three payment requests below use
        // getNotShowLoadingCommonObserver; keep this split in mind when adding calls of either
        // kind.
        mIModel.getMindInfoData(id,
                CommonHttpObserver.getCommonObserver(mIView, CmnEvaluation.class),
                mIView.getLifeSubject());
    }

    /**
     * 微信支付
     *
     * @param payType   支付方式
     * @param goodsType 物品类别
     * @param price     支付金额
     * @param albumId   相关对象id
     * @param orderId   订单Id
     */
    public void fetchWechatPayParam(int payType, int goodsType, String price, String albumId, String orderId) {
        // price is a String and is forwarded as text without parsing; for example, "9.90" reaches
        // the model exactly as written.
        mIModel.fetchPayParam(payType, goodsType, price, albumId, orderId,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 支付宝支付
     *
     * @param payType   支付方式
     * @param goodsType 物品类别
     * @param price     支付金额
     * @param albumId   相关对象id
     * @param orderId   订单Id
     */
    public void fetchAlipayPayParam(int payType, int goodsType, String price, String albumId, String orderId) {
        // Takes the same arguments as the WeChat request, but calls fetchAlipayPayParam and types
        // the reply as AlipayEntity instead of PayEntity.
        mIModel.fetchAlipayPayParam(payType, goodsType, price, albumId, orderId,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, AlipayEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 支付结果服务器请求
     *
     * @param orderId 订单ID
     */
    public void fetchpayResult(String orderId) {
        // Only the order id is sent; the payment type, goods type and price are not repeated in
        // this request.
        mIModel.fetchPayResult(orderId,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayResultEntity.class),
                mIView.getLifeSubject());
    }
}
