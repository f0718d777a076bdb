/*
 * Presenter behind the enrollment form and its payment step. Each method maps onto one
 * CampaignModel call: the form's initial data, the enrollment submission, WeChat or Alipay payment
 * parameters, and the payment result for an order id. The presenter keeps no state, so ids
 * returned by one step, such as the order id, must be handed back in by the view for the next.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CampaignModel;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnroll;
import com.lanrovex.bangyan.model.entity.campaign.CampaignEnrollInit;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

/**
 * 报名信息填写Presenter
 */
public class CampaignEnrollPresenter extends BasePresenter<IMainView, CampaignModel> {

    @Inject
    public CampaignEnrollPresenter(IMainView rootView) {
        super(rootView, CampaignModel.class);
    }

    @Override
    public void onStart() {

    }


    public void getCampaignEnrollInitData(String id) {
        mIModel.getCampaignEnrollInitData(id, CommonHttpObserver.getCommonObserver(mIView, CampaignEnrollInit.class), mIView.getLifeSubject());
    }


    /**
     * Every form value, including persons and totalCost, travels as a string and goes to the model
     * unchanged, with no checking in this method.
     */
    public void campaignEnroll(String token, String id, String name, String school, String grade, String persons, String totalCost) {
        mIModel.campaignEnroll(token, id, name, school, grade, persons, totalCost, CommonHttpObserver.getCommonObserver(mIView, CampaignEnroll.class), mIView.getLifeSubject());
    }

    /**
     * These three payment calls use the NotShowLoading observer variant instead of
     * getCommonObserver, and their replies arrive as PayEntity, AlipayEntity or PayResultEntity.
     */
    public void fetchWechatPayParam(int payType, int goodType, String price, String albumId, String orderId) {
        mIModel.fetchPayParam(payType, goodType, price, albumId, orderId, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayEntity.class), mIView.getLifeSubject());
    }

    public void fetchAlipayPayParam(int payType, int goodType, String price, String albumId, String orderId) {
        mIModel.fetchAlipayPayParam(payType, goodType, price, albumId, orderId, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, AlipayEntity.class), mIView.getLifeSubject());
    }

    public void fetchpayResult(String orderId) {
        mIModel.fetchPayResult(orderId, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayResultEntity.class), mIView.getLifeSubject());
    }
}
