/*
 * Collects signed order fields in WXPayBuilder and wraps that builder in WXPayUtils. On
 * toWXPayNotSign it copies the fields into a PayReq and hands it to the WeChat API. The builder is
 * kept by reference, not copied, so setter calls made after build still change what a later send
 * uses.
 */
package com.lanrovex.bangyan.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信支付：用服务端下单返回的已签名参数组成PayReq发给微信；结果由微信回调页面处理.
 */
public class WXPayUtils {

    private final WXPayBuilder mBuilder;

    private WXPayUtils(WXPayBuilder builder) {
        mBuilder = builder;
    }

    /** 发起支付，签名已由服务端完成 */
    public void toWXPayNotSign(Context context, String appId) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        // registerApp takes this method's appId, while the request takes the builder's, so the two
        // values are passed separately.
        api.registerApp(appId);
        PayReq request = new PayReq();
        request.appId = mBuilder.mAppId;
        request.partnerId = mBuilder.mPartnerId;
        request.prepayId = mBuilder.mPrepayId;
        request.packageValue = mBuilder.mPackageValue;
        request.nonceStr = mBuilder.mNonceStr;
        request.timeStamp = mBuilder.mTimeStamp;
        request.sign = mBuilder.mSign;
        api.sendReq(request);
    }

    /** 支付参数 */
    public static class WXPayBuilder {
        /**
         * Unset fields stay null and are copied into the request as null.
         */
        private String mAppId;
        private String mPartnerId;
        private String mPrepayId;
        private String mPackageValue;
        private String mNonceStr;
        private String mTimeStamp;
        private String mSign;

        public WXPayBuilder setAppId(String appId) {
            mAppId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            mPartnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            mPrepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            mPackageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            mNonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            mTimeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            mSign = sign;
            return this;
        }

        /**
         * Any subset of setters may be called; build does no validation.
         */
        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
