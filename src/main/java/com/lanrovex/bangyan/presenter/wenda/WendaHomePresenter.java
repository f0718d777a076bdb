/*
 * Presenter for the question-and-answer screens, reporting every result to the injected IMainView.
 * Most methods pass their arguments unchanged to a WendaModel call through mIModel. With them go a
 * CommonHttpObserver built for the entity class the view should receive and the subject from
 * mIView.getLifeSubject(). The three payment calls use the getNotShowLoadingCommonObserver variant
 * instead. submitAsk is the exception: it uploads through RetrofitClient, parses the raw JSON
 * reply itself, and reports either the new qaId or the server message through showData, tagged
 * with a class.
 */
package com.lanrovex.bangyan.presenter.wenda;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.util.log.LogUtil;
import com.lanrovex.bangyan.model.WendaModel;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.wenda.ToAskInitEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaCategoryListEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaDetailEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaHomeEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.net.uploadFile.FileUploadObserver;
import com.lanrovex.bangyan.net.uploadFile.RetrofitClient;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问答
 */

public class WendaHomePresenter extends BasePresenter<IMainView, WendaModel> {

    /**
     * The view comes in through injection; WendaModel.class is handed to BasePresenter, and every
     * method below calls that model through mIModel.
     */
    @Inject
    public WendaHomePresenter(IMainView iView) {
        super(iView, WendaModel.class);
    }

    /**
     * Does nothing, so data is requested only when one of the fetch methods below is called.
     */
    @Override public void onStart() {

    }

    /**
     * 获取问答首页接口
     */
    public void fetchWendaHomeData(Integer pageNum, Integer pageSize) {
        // WendaHomeEntity.class tells the common observer which entity type to deliver to the
        // view; the paging values are passed as given, with no null check here.
        mIModel.getWendaHomeData(pageNum, pageSize,
                CommonHttpObserver.getCommonObserver(mIView, WendaHomeEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 问答分类列表
     */

    public void fetchWendaCategoryListData(Integer pageNum, Integer pageSize,
            Integer problemType, String keyword) {
        // All four filters, including a null keyword or problemType, go to the model unchanged.
        mIModel.getWendaCategoryListData(pageNum, pageSize, problemType, keyword,
                CommonHttpObserver.getCommonObserver(mIView, WendaCategoryListEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 获取提问初始化数据
     *
     * @param tutorId 导师id
     */
    public void fetchAskInit(String tutorId) {
        mIModel.getAskInitData(tutorId,
                CommonHttpObserver.getCommonObserver(mIView, ToAskInitEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 提问结果接口
     *
     * @param url 请求地址
     * @param tutorId 导师id
     * @param title 标题
     * @param imgList 传入文件
     */
    public void submitAsk(String url, String token, String tutorId, String title, String type, File[] imgList) {
        // Goes around mIModel and the common observer, so none of their handling applies here;
        // success, parse errors and failures are routed by hand in the observer below.
        RetrofitClient.getInstance().toAsk(url, token, tutorId, title, type, imgList, new FileUploadObserver<ResponseBody>() {
            @Override public void onUploadSuccess(ResponseBody responseBody) {
                if (responseBody == null) {
                    LogUtil.e("responseBody null");
                } else {
                    // Starts empty so the JSONException handler can tell whether head.message was
                    // read before parsing stopped.
                    String message = "";
                    try {
                        // Reading string() consumes the OkHttp body, so it can be read only once;
                        // an IOException while reading is only printed.
                        JSONObject jsonObject = new JSONObject(responseBody.string());
                        JSONObject jsonObj = jsonObject.getJSONObject("head");
                        message = jsonObj.getString("message");
                        // head.message is read before body.qaId, so a reply such as
                        // {"head":{"message":"x"},"body":{}} throws here and the handler shows "x"
                        // instead.
                        String qaId = jsonObject.getJSONObject("body").getString("qaId");
                        // The JSONObject.class argument marks this call as the qaId result, while
                        // the failure path below uses BaseEntity.class.
                        mIView.showData(qaId, JSONObject.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (JSONException e) {
                        // If head or its message is missing, message stays empty and nothing
                        // reaches the view; only the stack trace is printed.
                        if (GeneralUtils.isNotNullOrZeroLenght(message)) {
                            mIView.showData(message, BaseEntity.class);
                        }
                        e.printStackTrace();
                    }
                }
            }

            @Override public void onUploadFail(Throwable e) {
                // Every upload failure shows the same fixed network message, whatever the cause.
                mIView.showFailureMessage("您的网络状况不佳，请检查网络连接");
            }

            // Upload progress is ignored.
            @Override public void onProgress(int progress) {

            }
        });
    }

    /**
     * 获取问答详情接口
     *
     * @param id 问答ID
     */
    public void fetchWendaDetailData(String id) {
        mIModel.fetchWendaDetailData(id,
                CommonHttpObserver.getCommonObserver(mIView, WendaDetailEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 获取微信支付参数 付款接口
     */
    public void fetchWechatPayParam(int amount, int channel, String orderType, String payMethod, String platformType) {
        // The payment calls use the getNotShowLoadingCommonObserver variant, delivering a
        // PayEntity.
        mIModel.fetchPayParam(amount, channel, orderType, payMethod, platformType,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 获取支付宝支付参数接口
     */
    public void fetchAlipayPayParam(int amount, int channel, String orderType, String payMethod, String platformType) {
        // Same pattern as the call above, but the result is delivered as an AlipayEntity.
        mIModel.fetchAlipayPayParam(amount, channel, orderType, payMethod,
                        platformType, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, AlipayEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 获取支付结果接口
     *
     * @param order_no 订单号
     */
    public void fetchpayResult(String order_no) {
        // order_no is passed through unchanged; the result is delivered as a PayResultEntity.
        mIModel.fetchPayResult(order_no,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,
                        PayResultEntity.class), mIView.getLifeSubject());
    }

    /**
     * 操作我的关注的导师状态
     *
     * @param tutorId 导师id
     * @param operationType 操作类型
     */
    public void sendConcernState(String tutorId, Integer operationType) {
        // Only a status is expected, so the result is delivered as a plain BaseEntity; the meaning
        // of operationType is left to the model.
        mIModel.sendConcernState(tutorId, operationType,
                CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 删除评论
     *
     * @param type 评论类型
     */
    public void deleteComment(String answerId, Integer type) {
        // Delivered as BaseEntity, like the other write operations.
        mIModel.deleteComment(answerId, type,
                CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * 回复评论
     *
     * @param type 评论类型
     * @param content 评论内容
     * @param parentId parentId
     */
    public void replyComment(Integer type, String content, String parentId, String bizId,
            String parentContent) {
        // All five fields are forwarded unchanged, with no validation of content or parentId here.
        mIModel.replyComment(type, content, parentId, bizId, parentContent,
                CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }
}
