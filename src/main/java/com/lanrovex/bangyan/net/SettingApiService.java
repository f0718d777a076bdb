package com.lanrovex.bangyan.net;

import com.lanrovex.bangyan.model.entity.album.DownloadState;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
import com.lanrovex.bangyan.model.entity.mine.DeleteDownloadEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBankCardEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtCaEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtEvaluationEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtLessonEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtQaEntity;
import com.lanrovex.bangyan.model.entity.mine.MiBoughtSmEntity;
import com.lanrovex.bangyan.model.entity.mine.MiCollectionEntity;
import com.lanrovex.bangyan.model.entity.mine.MiConcernEntity;
import com.lanrovex.bangyan.model.entity.mine.MiDownloadedEntity;
import com.lanrovex.bangyan.model.entity.mine.MiEditInfoInitEntity;
import com.lanrovex.bangyan.model.entity.mine.MiLearnedLessonEntity;
import com.lanrovex.bangyan.model.entity.mine.MiLearnedQaEntity;
import com.lanrovex.bangyan.model.entity.mine.MiLessonEvaluationEntity;
import com.lanrovex.bangyan.model.entity.mine.MiMessageEntity;
import com.lanrovex.bangyan.model.entity.mine.MiMyListenEntity;
import com.lanrovex.bangyan.model.entity.mine.MiMyQuestionEntity;
import com.lanrovex.bangyan.model.entity.mine.MiRecordDetailD1Entity;
import com.lanrovex.bangyan.model.entity.mine.MiRecordDetailEntity;
import com.lanrovex.bangyan.model.entity.mine.MiRemainMoneyEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTradeRecordNEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTutorAuthAgainEntity;
import com.lanrovex.bangyan.model.entity.mine.MiTutorSectionHomeEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyCardNoEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVerifyWithdrawPwdEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVipEvaluationEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVipLessonEntity;
import com.lanrovex.bangyan.model.entity.mine.MiVipQaListEntity;
import com.lanrovex.bangyan.model.entity.mine.MiWithDrawInitEntity;
import com.lanrovex.bangyan.model.entity.mine.MineHomeEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorLMDetailEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorQaManageEntity;
import com.lanrovex.bangyan.model.entity.mine.TutorReplyInitEntity;
import com.lanrovex.bangyan.model.entity.tutor.MiTutorBegoodatEntity;
import com.lanrovex.bangyan.model.entity.user.VerifyCode;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.tutor.TutorGoodTeacherParam;
import com.lanrovex.bangyan.model.parameter.user.MessageRead;
import com.lanrovex.bangyan.model.parameter.user.TutorLessonManageEntity;
import com.lanrovex.bangyan.model.parameter.user.VerifyCodeParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 设置模块接口服务
 */

public interface SettingApiService {
    /**
     * 验证码
     */
    @POST("getVerifyCode")
    Observable<ResultEntity<VerifyCode, HeadEntity>> getVerifyCode(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 获取导师的课程专辑
     */
    @POST("teacherCourseAlbums")
    Observable<ResultEntity<TutorLessonManageEntity, HeadEntity>> lessonManage(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 获取课程详情
     */
    @POST("teacherCourseAlbumDetails")
    Observable<ResultEntity<TutorLMDetailEntity, HeadEntity>> lessonDetail(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 获取问答管理信息
     */
    @POST("teacherQAs")
    Observable<ResultEntity<TutorQaManageEntity, HeadEntity>> qaManage(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 回复问答初始化
     */
    @POST("qATeacherAnswerInit")
    Observable<ResultEntity<TutorReplyInitEntity, HeadEntity>> replyInit(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 消息已读
     */
    @POST("messageRead")
    Observable<ResultEntity<BaseEntity, HeadEntity>> messageRead(@Body BaseParameter<MessageRead> body);

    /**
     * 提交导师认证信息
     */
    @POST("teacherAuthentication")
    Observable<ResultEntity<BaseEntity, HeadEntity>> submitAuthInfo(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 导师认证初始化（擅长领域）
     */
    @POST("teacherAuthenticationInit")
    Observable<ResultEntity<MiTutorBegoodatEntity, HeadEntity>> getAuthBegoodatData(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  设置提现密码
     */
    @POST("teacherSetCardPassword")
    Observable<ResultEntity<BaseEntity, HeadEntity>> setWithdrawPwd(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  重新设置提现密码
     */
    @POST("teacherBackCardPassword")
    Observable<ResultEntity<BaseEntity, HeadEntity>> setBackWithdrawPwd(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  银行卡号校验（绑定银行卡）
     */
    @POST("teacherBcardVerify")
    Observable<ResultEntity<MiVerifyCardNoEntity, HeadEntity>> setVerifyCardNo(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  密码验证（绑定银行卡）
     */
    @POST("teacherVerifyCardPassword")
    Observable<ResultEntity<MiVerifyWithdrawPwdEntity, HeadEntity>> setVerifyWithdrawPwd(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  添加银行卡（绑定银行卡）
     */
    @POST("teacherAddBcard")
    Observable<ResultEntity<MiBankCardEntity, HeadEntity>> bindCard(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 绑定手机号
     */
    @POST("teacherBindAccount")
    Observable<ResultEntity<BaseEntity, HeadEntity>> bindPhoneNo(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 提现
     */
    @POST("teacherDrawApply")
    Observable<ResultEntity<BaseEntity, HeadEntity>> withdraw(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  提现初始化
     */
    @POST("teacherDrawInit")
    Observable<ResultEntity<MiWithDrawInitEntity, HeadEntity>> withdrawInit(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *   交易记录
     */
    @POST("teacherProperty")
    Observable<ResultEntity<MiTradeRecordEntity, HeadEntity>> tradeRecord(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *   我的银行卡
     */
    @POST("teacherMyBcard")
    Observable<ResultEntity<MiBankCardEntity, HeadEntity>> myBankCard(@Body BaseParameter<VerifyCodeParam> body);
    /**
     *  获取导师再次认证初始化信息
     */
    @POST("teacherAgainAuthenticationInit")
    Observable<ResultEntity<MiTutorAuthAgainEntity, HeadEntity>> tutorAuthAgain(@Body BaseParameter<VerifyCodeParam> body);
    /**
     * 获取我的主页数据
     */
    @POST("my/homePage")
    Observable<ResultEntity<MineHomeEntity, HeadEntity>> getMineHomeData(@Body BaseParameter module);
    /**
     * 获取我的收藏数据
     */
    @POST("my/collectionList")
    Observable<ResultEntity<MiCollectionEntity, HeadEntity>> getMyCollectionData(@Body BaseParameter module);
    /**
     * 获取我的关注数据
     */
    @POST("my/concern")
    Observable<ResultEntity<MiConcernEntity, HeadEntity>> getConcernData(@Body BaseParameter module);
    /**
     *  获取编辑个人资料初始化数据
     */
    @POST("my/editInit")
    Observable<ResultEntity<MiEditInfoInitEntity, HeadEntity>> getEditInitData(@Body BaseParameter module);
    /**
     *  提交修改个人简历数据
     */
    @POST("my/editSubmit")
    Observable<ResultEntity<BaseEntity, HeadEntity>> submitEditInfoData(@Body BaseParameter module);
    /**
     *  获取导师专区首页数据
     */
    @POST("teacherAreaHomePage")
    Observable<ResultEntity<MiTutorSectionHomeEntity, HeadEntity>> getSectionHomeData(@Body BaseParameter module);
    /**
     * 获取购买过的单
     */
    @POST("my/buyRecords")
    Observable<ResultEntity<MiBoughtSmEntity, HeadEntity>> getBoughtSmData(@Body BaseParameter module);
    /**
     * 获取购买过vip的单
     */
    @POST("my/buyRecords")
    Observable<ResultEntity<MiBoughtEvaluationEntity, HeadEntity>> getBoughtEvaluationData(@Body BaseParameter module);
    /**
     * 获取购买过单课的单
     */
    @POST("my/buyRecords")
    Observable<ResultEntity<MiBoughtLessonEntity, HeadEntity>> getBoughtLessonData(@Body BaseParameter module);
    /**
     * 获取购买的问一问的单
     */
    @POST("my/buyRecords")
    Observable<ResultEntity<MiBoughtQaEntity, HeadEntity>> getBoughtQaData(@Body BaseParameter module);
    /**
     * 获取购买能力提升的单
     */
    @POST("my/buyRecords")
    Observable<ResultEntity<MiBoughtCaEntity, HeadEntity>> getBoughtCaData(@Body BaseParameter module);
    /**
     * 获取已学习的单课程
     */
    @POST("my/records")
    Observable<ResultEntity<MiLearnedLessonEntity, HeadEntity>> getLearnedLessonData(@Body BaseParameter module);
    /**
     * 获取已学习的vip课
     */
    @POST("my/records")
    Observable<ResultEntity<MiLessonEvaluationEntity, HeadEntity>> getLearnedEvaluationData(@Body BaseParameter module);
    /**
     * 获取已学习的问一问
     */
    @POST("my/records")
    Observable<ResultEntity<MiLearnedQaEntity, HeadEntity>> getLearnedQaData(@Body BaseParameter module);
    /**
     * 删除已学习的课程
     */
    @POST("my/studyRecordDelete")
    Observable<ResultEntity<BaseEntity, HeadEntity>> deleteLearnedData(@Body BaseParameter module);
    /**
     * 获取下载已完成的列表
     */
    @POST("my/downloadList")
    Observable<ResultEntity<MiDownloadedEntity, HeadEntity>> getHaveDownloadData(@Body BaseParameter module);
    /**
     * 删除已下载的课程
     */
    @POST("my/downloadDelete")
    Observable<ResultEntity<DeleteDownloadEntity, HeadEntity>> deleteDownloadData(@Body BaseParameter module);
    /**
     * 上报下载状态
     */
    @POST("my/downloadState")
    Observable<ResultEntity<DownloadState, HeadEntity>> reportState(@Body BaseParameter module);
    /**
     * 上报下载完成
     */
    @POST("my/downloadEnd")
    Observable<ResultEntity<DownloadState, HeadEntity>> reportCompleted(@Body BaseParameter module);
    /**
     * 获取我的提问数据
     */
    @POST("my/propose")
    Observable<ResultEntity<MiMyQuestionEntity, HeadEntity>> getMiMyQuestionData(@Body BaseParameter module);
    /**
     * 查询我的提问详情数据
     */
    @POST("my/propose")
    Observable<ResultEntity<MiMyQuestionEntity, HeadEntity>> getMiMyQuestionDetailData(@Body BaseParameter module);
    /**
     * 删除我的提问
     */
    @POST("my/proposeRm")
    Observable<ResultEntity<BaseEntity, HeadEntity>> deleteMiMyQuestionData(@Body BaseParameter module);
    /**
     * 获取我的想听数据
     */
    @POST("my/heardOf")
    Observable<ResultEntity<MiMyListenEntity, HeadEntity>> getMiMyListenData(@Body BaseParameter module);
    /**
     * 删除我的想听
     */
    @POST("my/heardOfRm")
    Observable<ResultEntity<BaseEntity, HeadEntity>> deleteMiMyListenData(@Body BaseParameter module);
    /**
     *  获取vip课程数据
     */
    @POST("vip/courses")
    Observable<ResultEntity<MiVipLessonEntity, HeadEntity>> getMiVipLessonData(@Body BaseParameter module);
    /**
     *  获取vip课程问答数据
     */
    @POST("vip/qas")
    Observable<ResultEntity<MiVipQaListEntity, HeadEntity>> getMiVipQaData(@Body BaseParameter module);
    /**
     *  获取vip课程评价数据
     */
    @POST("vip/evaluations")
    Observable<ResultEntity<MiVipEvaluationEntity, HeadEntity>> getMiVipEvaluationData(@Body BaseParameter module);
    /**
     *  获取消息数据
     */
    @POST("my/message")
    Observable<ResultEntity<MiMessageEntity, HeadEntity>> getMessageData(@Body BaseParameter<TutorGoodTeacherParam> module);
    /**
     *  获取导师余额
     */
    @POST("teacherBalance")
    Observable<ResultEntity<MiRemainMoneyEntity, HeadEntity>> getRemainMoney(@Body BaseParameter<VerifyCodeParam> module);
    /**
     *  获取导师D1收益详情
     */
    @POST("teacherPropertyGiveDetails")
    Observable<ResultEntity<MiRecordDetailD1Entity, HeadEntity>> getRecordD1Detail(@Body BaseParameter<VerifyCodeParam> module);
    /**
     *  获取导师提现交易详情
     */
    @POST("teacherPropertyDrawDetails")
    Observable<ResultEntity<MiRecordDetailEntity, HeadEntity>> getRecordDetail(@Body BaseParameter<VerifyCodeParam> module);
    /**
     *  获取我的交易记录N
     */
    @POST("my/transaction")
    Observable<ResultEntity<MiTradeRecordNEntity, HeadEntity>> miTradeRecord(@Body BaseParameter<VerifyCodeParam> module);
}
