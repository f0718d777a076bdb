package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.wenda.ToAskInitEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaCategoryListEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaDetailEntity;
import com.lanrovex.bangyan.model.entity.wenda.WendaHomeEntity;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.wenda.SubmitAskParam;
import com.lanrovex.bangyan.model.parameter.wenda.ToAskInitParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaCategoryListParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaDetailParam;
import com.lanrovex.bangyan.model.parameter.wenda.WendaHomeParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 问答接口
 */
public interface WendaApiService {

    /**
     * 提交问答
     */
    @POST("qASubmit")
    Observable<ResultEntity<BaseEntity, HeadEntity>> submitAskData(@Body BaseParameter<SubmitAskParam> param);

    /**
     * 问答分类列表
     */
    @POST("qACategory")
    Observable<ResultEntity<WendaCategoryListEntity, HeadEntity>> getWendaCategoryListData(@Body BaseParameter<WendaCategoryListParam> param);

    /**
     * 提问初始化
     */
    @POST("qASubmitInit")
    Observable<ResultEntity<ToAskInitEntity, HeadEntity>> getToAskInitData(@Body BaseParameter<ToAskInitParam> param);

    /**
     * 问答首页数据
     */
    @POST("qAHomePage")
    Observable<ResultEntity<WendaHomeEntity, HeadEntity>> getWendaHomeData(@Body BaseParameter<WendaHomeParam> param);

    /**
     * 获取问答详情页数据
     */
    @POST("qADetails")
    Observable<ResultEntity<WendaDetailEntity, HeadEntity>> getWendaDetailData(@Body BaseParameter<WendaDetailParam> param);

    /**
     * 问答关注接口
     */
    @POST("concern")
    Observable<ResultEntity<BaseEntity, HeadEntity>> sendConcernState(@Body BaseParameter param);

    /**
     * 删除问答接口
     */
    @POST("discussDelete")
    Observable<ResultEntity<BaseEntity, HeadEntity>> deleteComment(@Body BaseParameter param);

    /**
     * 追问/回答评论接口
     */
    @POST("discussReply")
    Observable<ResultEntity<BaseEntity, HeadEntity>> replyComment(@Body BaseParameter param);

    /**
     * 获取支付参数
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<PayEntity, HeadEntity>> fetchPayParam(@Body BaseParameter param);


    /**
     * 查询支付是否成功
     */
    @POST("payOrdersState")
    Observable<ResultEntity<PayResultEntity, HeadEntity>> fetchPayResult(@Body BaseParameter param);

    /**
     * 获取阿里支付参数
     */
    @POST("payUnifiedOrder")
    Observable<ResultEntity<AlipayEntity, HeadEntity>> fetchAliPayParam(@Body BaseParameter param);


}
