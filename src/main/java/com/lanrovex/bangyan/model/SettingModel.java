/*
 * Sends the account, purchase, learning-history, wallet, tutor-management, message and
 * download-report requests through the injected SettingApiService. Each request method takes the
 * same path. It wraps a new HeadParameter in a BaseParameter and, when the request has arguments,
 * attaches one body object built from them. It then asks the service for an Observable of
 * ResultEntity<payload, HeadEntity> and hands that Observable, the caller's CommonHttpObserver and
 * the lifecycle PublishSubject to RetrofitUtil.composeToSubscribe. The only shared state is the
 * service reference, which the constructor injects, so the request methods do not depend on one
 * another and can be called in any order; results reach callers only through the observer, since
 * every request method returns void.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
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
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.simulate.ReportDownloadCompleted;
import com.lanrovex.bangyan.model.parameter.simulate.ReportDownloadStateParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorGoodTeacherParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorLessonManageDetailParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorQaManageParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorReplyInitParam;
import com.lanrovex.bangyan.model.parameter.tutor.TutorTRDetailParam;
import com.lanrovex.bangyan.model.parameter.user.BindCardParam;
import com.lanrovex.bangyan.model.parameter.user.DeleteDownloadParam;
import com.lanrovex.bangyan.model.parameter.user.DeleteLearnedDataParam;
import com.lanrovex.bangyan.model.parameter.user.DeleteMiMyListenDataParam;
import com.lanrovex.bangyan.model.parameter.user.DeleteMiMyQuestionDataParam;
import com.lanrovex.bangyan.model.parameter.user.EditInfoParam;
import com.lanrovex.bangyan.model.parameter.user.HaveBoughtParam;
import com.lanrovex.bangyan.model.parameter.user.MessageRead;
import com.lanrovex.bangyan.model.parameter.user.MiMyQuestionBasehtParam;
import com.lanrovex.bangyan.model.parameter.user.MiVipBasehtParam;
import com.lanrovex.bangyan.model.parameter.user.SetCardPwd;
import com.lanrovex.bangyan.model.parameter.user.TutorLessonManageEntity;
import com.lanrovex.bangyan.model.parameter.user.VerifyCardNoParam;
import com.lanrovex.bangyan.model.parameter.user.VerifyCodeParam;
import com.lanrovex.bangyan.model.parameter.user.VerifyWithdrawPwdParam;
import com.lanrovex.bangyan.model.parameter.user.WithdrawNowParam;
import com.lanrovex.bangyan.model.parameter.user.bindPhoneNoParam;
import com.lanrovex.bangyan.net.SettingApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * Holds no per-request data: every call builds its own BaseParameter, header and body, so
 * consecutive requests on one instance do not share parameter objects.
 */
public class SettingModel extends AbstractModel {
    /**
     * Filled by the dependency-injection call in the constructor, not by any assignment in this
     * class; if that call has not run, the field keeps Java's default null and the first service
     * call in any request method fails.
     */
    @Inject
    SettingApiService mSettingService;

    /**
     * Constructing the model is what wires it, so instances must be created through this
     * constructor for mSettingService to be available.
     */
    public SettingModel() {
        // mCommonApiComponent is inherited from AbstractModel, whose constructor has already
        // finished by this line; this call fills the @Inject field above.
        mCommonApiComponent.inject(this);
    }

    /**
     * Overrides the AbstractModel hook with an empty body; the injection this class needs happens
     * in the constructor instead.
     */
    @Override
    public void inject() {
    }

    /**
     * Header-only request: no body is set, and the home payload arrives as MineHomeEntity through
     * the typed observer because the method itself returns nothing.
     */
    public void getMineHomeData(CommonHttpObserver<MineHomeEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // A new HeadParameter is created on each call, so no header object is shared between
        // requests.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        Observable<ResultEntity<MineHomeEntity, HeadEntity>> observable = mSettingService.getMineHomeData(parameter);
        // The Observable is not returned to the caller; it is forwarded together with the observer
        // and lifecycle subject, which are passed on unchanged.
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Same header-only shape as getMineHomeData, but sent to getEditInitData and typed as
     * MiEditInfoInitEntity; nothing from this reply feeds submitEditInfoData automatically, since
     * that method takes every field as a separate argument.
     */
    public void getEditInfoInitData(CommonHttpObserver<MiEditInfoInitEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        Observable<ResultEntity<MiEditInfoInitEntity, HeadEntity>> observable = mSettingService.getEditInitData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Sends the five profile fields as one EditInfoParam body in the order nick, sex, birthday,
     * address, brief; selectSex is a boxed Integer and is not unboxed in this method, so a null
     * value is passed on as-is.
     */
    public void submitEditInfoData(String nick, Integer selectSex, String birthday, String address, String brief,
                                   CommonHttpObserver<BaseEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // BaseParameter is built with the header only, and setBody then attaches the payload;
        // requests that have no arguments skip this step and carry the header alone.
        parameter.setBody(new EditInfoParam(nick, selectSex, birthday, address, brief));
        // The reply type is plain BaseEntity, so the observer learns whether the save succeeded
        // but gets no updated profile back.
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.submitEditInfoData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Paged list: page number and page size go into a TutorGoodTeacherParam, the paging body also
     * used by getMiTradeRecord, getMyCollectionData, getTradeRecord, getLessonManageData and
     * getMessageData. For example, page 2 with size 10 is passed through unchanged, with no bounds
     * check here.
     */
    public void getConcernData(int currentPageNo, int commonPageSize, CommonHttpObserver<MiConcernEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorGoodTeacherParam(currentPageNo, commonPageSize));
        Observable<ResultEntity<MiConcernEntity, HeadEntity>> observable = mSettingService.getConcernData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我购买的课程数据
     *
     * @param currentType       查询类型(0:全部 1:付费课程 2.知言Live 3.限时免费 )
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveBoughtLessonData(int currentType, int currentPageNo, int commonPageSize, CommonHttpObserver<MiBoughtLessonEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // currentType is not validated here. With type 1, page 1 and size 20 the body carries
        // exactly those three values, and the server decides what they select.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // HaveBoughtParam is the shared (type, page, size) body for all bought, learned and
        // downloaded list queries in this class; only the service method on the next line decides
        // which list comes back.
        parameter.setBody(new HaveBoughtParam(currentType, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiBoughtLessonEntity, HeadEntity>> observable = mSettingService.getBoughtLessonData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * 获取vip课程数据
     *
     * @param currentPageNo  当前页
     * @param commonPageSize 每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getMiVipLessonData(int currentPageNo, int commonPageSize, CommonHttpObserver<MiVipLessonEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The three VIP queries (lessons, Q&A, evaluations) share MiVipBasehtParam, which carries
        // only page and size and no type, so they differ only in endpoint and payload entity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new MiVipBasehtParam(currentPageNo, commonPageSize));
        // The payload is typed MiVipLessonEntity, which matches the generic observer the caller
        // passes in, so a mismatched observer is rejected at compile time.
        Observable<ResultEntity<MiVipLessonEntity, HeadEntity>> observable = mSettingService.getMiVipLessonData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取vip问答数据
     *
     * @param currentPageNo  当前页
     * @param commonPageSize 每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getMiVipQaData(int currentPageNo, int commonPageSize, CommonHttpObserver<MiVipQaListEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Identical body to getMiVipLessonData; only the getMiVipQaData endpoint and the
        // MiVipQaListEntity payload differ.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new MiVipBasehtParam(currentPageNo, commonPageSize));
        Observable<ResultEntity<MiVipQaListEntity, HeadEntity>> observable = mSettingService.getMiVipQaData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取vip点评课程数据
     *
     * @param currentPageNo  当前页
     * @param commonPageSize 每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getMiVipEvaluationData(int currentPageNo, int commonPageSize, CommonHttpObserver<MiVipEvaluationEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Third VIP variant, with the same page-and-size body, sent to getMiVipEvaluationData and
        // typed MiVipEvaluationEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new MiVipBasehtParam(currentPageNo, commonPageSize));
        Observable<ResultEntity<MiVipEvaluationEntity, HeadEntity>> observable = mSettingService.getMiVipEvaluationData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * 获取我购买的点评课程数据
     *
     * @param currentType       查询类型(0:全部 1:点评课程)
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveBoughtEvaluationData(int currentType, int currentPageNo, int commonPageSize, CommonHttpObserver<MiBoughtEvaluationEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Body built exactly as in getHaveBoughtLessonData; the request goes to
        // getBoughtEvaluationData, and its type codes follow this method's javadoc, not the lesson
        // list's.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(currentType, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiBoughtEvaluationEntity, HeadEntity>> observable = mSettingService.getBoughtEvaluationData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我购买的问答数据
     *
     * @param currentType       查询类型
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveBoughtQaData(int currentType, int currentPageNo, int commonPageSize, CommonHttpObserver<MiBoughtQaEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Same three-value body as the other bought queries, sent to getBoughtQaData; currentType
        // passes through unchecked.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(currentType, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiBoughtQaEntity, HeadEntity>> observable = mSettingService.getBoughtQaData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我购买的综评课程数据
     *
     * @param currentType       查询类型
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveBoughtCaData(int currentType, int currentPageNo, int commonPageSize, CommonHttpObserver<MiBoughtCaEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Same body again, sent to getBoughtCaData with the reply typed MiBoughtCaEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(currentType, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiBoughtCaEntity, HeadEntity>> observable = mSettingService.getBoughtCaData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我购买的模考批改数据
     *
     * @param currentType       查询类型(0:全部 1:模考批改)
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveBoughtSmData(int currentType, int currentPageNo, int commonPageSize, CommonHttpObserver<MiBoughtSmEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Same body, sent to getBoughtSmData with the reply typed MiBoughtSmEntity; per the
        // javadoc, type 0 and type 1 are the only documented codes for this list.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(currentType, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiBoughtSmEntity, HeadEntity>> observable = mSettingService.getBoughtSmData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }
    /**
     * 获取我学习过的课程数据
     *
     * @param type              查询类型 0:付费课程 1:直播课程 2:综合评测 3:模考批改 4:点评课程
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveLearnedLessonData(int type, int currentPageNo, int commonPageSize, CommonHttpObserver<MiLearnedLessonEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The argument is named type but fills the same HaveBoughtParam slot as currentType. The
        // learned-lesson codes in the javadoc start with 0 for paid courses, whereas in the
        // bought-lesson codes 0 means all, so one set of constants cannot serve both lists.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(type, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiLearnedLessonEntity, HeadEntity>> observable = mSettingService.getLearnedLessonData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我的听说数据
     *
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getMiMyListenData(int currentPageNo, int commonPageSize, CommonHttpObserver<MiMyListenEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The listen and question lists page through MiMyQuestionBasehtParam, which carries only
        // page number and page size.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new MiMyQuestionBasehtParam(currentPageNo, commonPageSize));
        Observable<ResultEntity<MiMyListenEntity, HeadEntity>> observable = mSettingService.getMiMyListenData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我的提问数据
     *
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getMiMyQuestionData(int currentPageNo, int commonPageSize, CommonHttpObserver<MiMyQuestionEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Same body as getMiMyListenData; only the getMiMyQuestionData endpoint and the
        // MiMyQuestionEntity payload differ.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new MiMyQuestionBasehtParam(currentPageNo, commonPageSize));
        Observable<ResultEntity<MiMyQuestionEntity, HeadEntity>> observable = mSettingService.getMiMyQuestionData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我学习过的问答数据
     *
     * @param type              查询类型 0:我的所有提问 1:我的直播提问 2:我的直播听说
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveLearnedQaData(int type, int currentPageNo, int commonPageSize, CommonHttpObserver<MiLearnedQaEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Learned Q&A reuses HaveBoughtParam; the 0 to 2 type codes from the javadoc reach the
        // body unchecked.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(type, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiLearnedQaEntity, HeadEntity>> observable = mSettingService.getLearnedQaData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我学习过的点评课程数据
     *
     * @param type              查询类型
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param observer
     * @param lifecycleSubject
     */
    public void getHaveLearnedEvaluationData(int type, int currentPageNo, int commonPageSize, CommonHttpObserver<MiLessonEvaluationEntity, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Learned-evaluation list with the same (type, page, size) body, sent to
        // getLearnedEvaluationData and typed MiLessonEvaluationEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(type, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiLessonEvaluationEntity, HeadEntity>> observable = mSettingService.getLearnedEvaluationData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * 获取我的交易记录数据
     *
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param commonObserver
     * @param lifeSubject
     */
    public void getMiTradeRecord(int currentPageNo, int commonPageSize, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // From here on most methods take a raw CommonHttpObserver, so the compiler no longer
        // checks the payload type. Here the observer must expect MiTradeRecordNEntity, which
        // differs from the MiTradeRecordEntity that getTradeRecord returns even though both send
        // the same paging body.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new TutorGoodTeacherParam(currentPageNo, commonPageSize));
        // Sent to miTradeRecord; getTradeRecord further down uses tradeRecord, a different service
        // method.
        Observable<ResultEntity<MiTradeRecordNEntity, HeadEntity>> observable = mSettingService.miTradeRecord(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }


    /**
     * 删除我学习过的课程数据
     *
     * @param type              类型 0:删除课程 1:删除经典问答 2:删除我的提问 3:删除我的听说
     * @param qaIds             课程介绍id或者问答id(1 2 3 4 以,分割)
     * @param observer
     * @param lifecycleSubject
     */
    public void deleteLearnedData(int type, StringBuffer qaIds, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // qaIds is the caller's comma-joined StringBuffer, for example "3,7,12" for three records.
        // This method neither trims nor checks it, and an empty buffer is passed on as-is.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new DeleteLearnedDataParam(type, qaIds));
        // A BaseEntity reply tells the observer only whether the deletion succeeded; no remaining
        // list comes back, so a caller that needs one must request it again.
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.deleteLearnedData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 删除我的听说数据
     *
     * @param type              类型 0:单个删除 1:删除全部
     * @param recordIds         记录id(1,2,3,4 以,分割)
     * @param observer
     * @param lifecycleSubject
     */
    public void deleteMiMyListenData(int type, StringBuffer recordIds, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Per the javadoc, type 0 deletes the listed records and type 1 deletes all. recordIds is
        // passed in both cases; nothing here clears it or checks it against the type.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new DeleteMiMyListenDataParam(type, recordIds));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.deleteMiMyListenData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 删除我的提问数据
     *
     * @param type              类型 0:单个删除 1:删除全部
     * @param recordIds         记录id(1,2,3,4 以,分割)
     * @param observer
     * @param lifecycleSubject
     */
    public void deleteMiMyQuestionData(int type, StringBuffer recordIds, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Same shape as the listen deletion, using DeleteMiMyQuestionDataParam and the
        // deleteMiMyQuestionData endpoint.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new DeleteMiMyQuestionDataParam(type, recordIds));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.deleteMiMyQuestionData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * Downloaded-item list paged with the shared HaveBoughtParam body; the raw observer must
     * expect MiDownloadedEntity.
     */
    public void getHaveDownloadData(int type, int currentPageNo, int commonPageSize, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new HaveBoughtParam(type, currentPageNo, commonPageSize));
        Observable<ResultEntity<MiDownloadedEntity, HeadEntity>> observable = mSettingService.getHaveDownloadData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 删除我下载的声音数据接口
     *
     * @param ids              下载id
     * @param observer
     * @param lifecycleSubject
     */
    public void deleteDownloadData(String ids, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Unlike the other deletions, ids is a String rather than a StringBuffer, and the reply is
        // DeleteDownloadEntity rather than plain BaseEntity, so the observer receives a payload.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new DeleteDownloadParam(ids));
        Observable<ResultEntity<DeleteDownloadEntity, HeadEntity>> observable = mSettingService.deleteDownloadData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取用户收藏数据
     *
     * @param currentPageNo  当前页
     * @param commonPageSize 每页条数
     * @param observer
     * @param lifeSubject
     */
    public void getMyCollectionData(int currentPageNo, int commonPageSize, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Collection list paged with the shared TutorGoodTeacherParam body; page values are passed
        // through unchanged.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorGoodTeacherParam(currentPageNo, commonPageSize));
        Observable<ResultEntity<MiCollectionEntity, HeadEntity>> observable = mSettingService.getMyCollectionData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeSubject);
    }

    /**
     * 导师专区首页
     *
     * @param observer
     * @param lifeSubject
     */
    public void getSectionHomeData(CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Header-only request to getSectionHomeData; the raw observer must expect
        // MiTutorSectionHomeEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        Observable<ResultEntity<MiTutorSectionHomeEntity, HeadEntity>> observable = mSettingService.getSectionHomeData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifeSubject);
    }

    /**
     * 获取验证码
     *
     * @param phoneNumber         电话号码
     * @param type                1.新手机绑定 2.旧手机登录 3.验证码登录 4.找回密码(必选参数)
     * @param observer
     * @param lifecycleSubject
     */
    public void getVerCode(String phoneNumber, int type, CommonHttpObserver<VerifyCode, HeadEntity> observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The parameter is typed BaseParameter<VerifyCodeParam>, so setBody accepts only that body
        // class; the phone number and the purpose code from the javadoc are passed without checks.
        BaseParameter<VerifyCodeParam> parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new VerifyCodeParam(phoneNumber, type));
        // The reply is VerifyCode, and the typed observer enforces that match at compile time.
        Observable<ResultEntity<VerifyCode, HeadEntity>> observable = mSettingService.getVerifyCode(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 绑定/切换手机
     *
     * @param phoneNoStr         电话号码
     * @param validcode          验证码
     * @param observer
     * @param lifecycleSubject
     */
    public void bindPhoneNo(String phoneNoStr, String validcode, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Phone number and code go into bindPhoneNoParam in that order; the reply is BaseEntity
        // only.
        parameter.setBody(new bindPhoneNoParam(phoneNoStr,validcode));
        Observable<ResultEntity<BaseEntity,HeadEntity>> observable = mSettingService.bindPhoneNo(parameter);
        RetrofitUtil.composeToSubscribe(observable,observer,lifecycleSubject);
    }

    /**
     * 获取擅长科目数据
     * @param observer
     * @param lifecycleSubject
     */
    public void getAuthBeGoodAtData(CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // No body is set here. The VerifyCodeParam type argument only limits what setBody would
        // accept, and setBody is never called, so the request carries the header alone.
        BaseParameter<VerifyCodeParam> parameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<MiTutorBegoodatEntity, HeadEntity>> observable = mSettingService.getAuthBegoodatData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 设置个人提现密码
     * @param passWord    提现密码
     * @param verCode    验证码
     * @param observer
     * @param lifecycleSubject
     */
    public void setWithdrawPwd(String passWord, String verCode, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // SetCardPwd receives verCode first and passWord second, the reverse of this method's own
        // parameter order; swapping these arguments would exchange the two values in the body.
        parameter.setBody(new SetCardPwd(verCode,passWord));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.setWithdrawPwd(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 找回个人提现密码
     * @param passWord    提现密码
     * @param verCode    验证码
     * @param observer
     * @param lifecycleSubject
     */
    public void setBackWithdrawPwd(String passWord, String verCode, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        // Same body and argument order as setWithdrawPwd; only the setBackWithdrawPwd endpoint
        // differs, so the two methods send identical payloads for identical inputs.
        parameter.setBody(new SetCardPwd(verCode,passWord));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.setBackWithdrawPwd(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 验证个人提现密码
     *
     * @param passWord    密码
     * @param observer
     * @param lifecycleSubject
     */
    public void setVerifyWithdrawPwd(String passWord, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Only the password is sent; the reply is typed MiVerifyWithdrawPwdEntity rather than bare
        // BaseEntity, so the raw observer must expect that type.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new VerifyWithdrawPwdParam(passWord));
        Observable<ResultEntity<MiVerifyWithdrawPwdEntity, HeadEntity>> observable = mSettingService.setVerifyWithdrawPwd(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 校验银行卡号接口
     *
     * @param name    姓名
     * @param cardNo    银行卡号
     * @param observer
     * @param lifecycleSubject
     */
    public void verifyCardNo(String name, String cardNo, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Name and card number go into VerifyCardNoParam in that order and are sent to
        // setVerifyCardNo; the reply is MiVerifyCardNoEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new VerifyCardNoParam(name,cardNo));
        Observable<ResultEntity<MiVerifyCardNoEntity, HeadEntity>> observable = mSettingService.setVerifyCardNo(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 绑定银行卡接口
     *
     * @param name    姓名
     * @param cardNo    银行卡号
     * @param phoneNo    电话号码
     * @param observer
     * @param lifecycleSubject
     */
    public void bindCardNo(String name, String cardNo, String phoneNo, CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Name, card number and phone number go into BindCardParam in that order; the reply is
        // MiBankCardEntity, the same type that myBankCard returns.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new BindCardParam(name,cardNo,phoneNo));
        Observable<ResultEntity<MiBankCardEntity, HeadEntity>> observable = mSettingService.bindCard(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 获取我的银行卡信息
     *
     * @param observer
     * @param lifecycleSubject
     */
    public void myBankCard(CommonHttpObserver observer, PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Header-only request for the bound card, typed MiBankCardEntity; it uses the same unused
        // VerifyCodeParam type argument pattern as getAuthBeGoodAtData.
        BaseParameter<VerifyCodeParam> parameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<MiBankCardEntity, HeadEntity>> observable = mSettingService.myBankCard(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * 导师认证信息再次显示
     * @param commonObserver
     * @param lifeSubject
     */
    public void tutorAuthAgain(CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Header-only request to tutorAuthAgain, with the reply typed MiTutorAuthAgainEntity.
        BaseParameter<VerifyCodeParam> parameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<MiTutorAuthAgainEntity, HeadEntity>> observable = mSettingService.tutorAuthAgain(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取剩余金额(提现页面)
     * @param commonObserver
     * @param lifeSubject
     */
    public void getRemainMoney(CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Header-only request to getRemainMoney, with the reply typed MiRemainMoneyEntity.
        BaseParameter<VerifyCodeParam> parameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<MiRemainMoneyEntity, HeadEntity>> observable = mSettingService.getRemainMoney(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取交易记录数据
     * @param commonObserver
     * @param lifeSubject
     */
    public void getTradeRecord(int currentPageNo, int commonPageSize, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Paged with TutorGoodTeacherParam and sent to tradeRecord; the reply is
        // MiTradeRecordEntity, not the MiTradeRecordNEntity that getMiTradeRecord uses.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new TutorGoodTeacherParam(currentPageNo,commonPageSize));
        Observable<ResultEntity<MiTradeRecordEntity, HeadEntity>> observable = mSettingService.tradeRecord(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 个人提现初始化页面
     * @param commonObserver
     * @param lifeSubject
     */
    public void getWithdrawInitData(CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Header-only request to withdrawInit, with the reply typed MiWithDrawInitEntity.
        BaseParameter<VerifyCodeParam> parameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<MiWithDrawInitEntity, HeadEntity>> observable = mSettingService.withdrawInit(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 个人提现
     * @param commonObserver
     * @param lifeSubject
     */
    public void withdrawNow(String drawBalance, String cardNo,String bankName, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // drawBalance is a String, so the amount is sent in whatever text the caller formatted,
        // for example "100.00"; no parsing or range check happens here. The body order is amount,
        // card number, bank name.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new WithdrawNowParam(drawBalance,cardNo,bankName));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable = mSettingService.withdraw(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取导师课程管理页面数据
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param commonObserver
     * @param lifeSubject
     */
    public void getLessonManageData(int currentPageNo, int commonPageSize, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Paged with the shared TutorGoodTeacherParam body and sent to lessonManage; the raw
        // observer must expect TutorLessonManageEntity.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new TutorGoodTeacherParam(currentPageNo,commonPageSize));
        Observable<ResultEntity<TutorLessonManageEntity, HeadEntity>> observable = mSettingService.lessonManage(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取导师问答管理页面数据
     * @param currentPageNo     当前页
     * @param commonPageSize    每页条数
     * @param commonObserver
     * @param lifeSubject
     */
    public void getQaManageData(int currentPageNo, int commonPageSize,String tutorId,int type, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // The body order matches the signature: page, size, tutorId, type. tutorId and type have
        // no javadoc entry and are passed through unchecked.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorQaManageParam(currentPageNo,commonPageSize,tutorId,type));
        Observable<ResultEntity<TutorQaManageEntity, HeadEntity>> observable = mSettingService.qaManage(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取导师课程管理调整课程详情页面数据
     * @param albumId               专辑id
     * @param commonObserver
     * @param lifeSubject
     */
    public void getDetailData(String albumId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Only the album id is sent, wrapped in TutorLessonManageDetailParam; the reply is
        // TutorLMDetailEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorLessonManageDetailParam(albumId));
        Observable<ResultEntity<TutorLMDetailEntity, HeadEntity>> observable = mSettingService.lessonDetail(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取导师回复页面数据
     * @param qaId               问答Id
     * @param commonObserver
     * @param lifeSubject
     */
    public void getReplyInitData(String qaId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Only the Q&A id is sent, wrapped in TutorReplyInitParam; the reply is
        // TutorReplyInitEntity.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorReplyInitParam(qaId));
        Observable<ResultEntity<TutorReplyInitEntity, HeadEntity>> observable = mSettingService.replyInit(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取收益/待提现记录详情页面数据
     * @param recordId               发生记录id
     * @param type               1点评课程 2综合评测 3模考服务
     * @param commonObserver
     * @param lifeSubject
     */
    public void getRecordDetailData(String recordId, int type, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // recordId and type go into TutorTRDetailParam; the 1 to 3 type codes from the javadoc are
        // not range-checked here.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorTRDetailParam(recordId,type));
        Observable<ResultEntity<MiRecordDetailEntity, HeadEntity>> observable = mSettingService.getRecordDetail(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取收益/待提现记录详情页面数据（直播问答未开课）
     * @param recordId               发生记录id
     * @param type               1点评课程 2综合评测 3模考服务
     * @param commonObserver
     * @param lifeSubject
     */
    public void getRecordDetailD1Data(String recordId, int type, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Same body as getRecordDetailData, but sent to getRecordD1Detail with the reply typed
        // MiRecordDetailD1Entity. This class does not branch on type, so the caller chooses which
        // of the two methods to call.
        BaseParameter parameter = new BaseParameter(new HeadParameter());
        parameter.setBody(new TutorTRDetailParam(recordId,type));
        Observable<ResultEntity<MiRecordDetailD1Entity, HeadEntity>> observable = mSettingService.getRecordD1Detail(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 获取消息数据
     * @param currentPageNo
     * @param commonPageSize
     * @param commonObserver
     * @param lifeSubject
     */
    public void getMessageData(int currentPageNo, int commonPageSize, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
        // Unlike most paged methods, the parameter is declared
        // BaseParameter<TutorGoodTeacherParam>, so setBody is type-checked at compile time.
        BaseParameter<TutorGoodTeacherParam> parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new TutorGoodTeacherParam(currentPageNo,commonPageSize));
        Observable<ResultEntity<MiMessageEntity, HeadEntity>> observable= mSettingService.getMessageData(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 标记已读
     * @param messageId               消息Id
     * @param commonObserver
     * @param lifeSubject
     */
    public void messageRead(String messageId, CommonHttpObserver commonObserver, PublishSubject<LifeCycleEvent> lifeSubject) {
         // Sends one message id wrapped in MessageRead; the BaseEntity reply reports only success
         // or failure.
         BaseParameter<MessageRead> parameter = new BaseParameter<>(new HeadParameter());
         parameter.setBody(new MessageRead(messageId));
        Observable<ResultEntity<BaseEntity, HeadEntity>> observable= mSettingService.messageRead(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 汇报下载状态
     * @param downloadId               下载id
     * @param type               课程类型
     * @param courseId               专辑id
     * @param cursize               当前大小进度
     * @param commonObserver
     * @param lifeSubject
     */
    public void reportDownloadState(String downloadId, int type, String courseId,String cursize, CommonHttpObserver commonObserver
            , PublishSubject<LifeCycleEvent> lifeSubject) {
        // The body fields are downloadId, type, courseId and cursize, in that order. cursize is a
        // progress value passed as text, unparsed and unchecked; the reply is DownloadState.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new ReportDownloadStateParam(downloadId,type,courseId,cursize));
        Observable<ResultEntity<DownloadState,HeadEntity>> observable= mSettingService.reportState(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

    /**
     * 汇报下载完成
     * @param downloadId               下载id
     * @param commonObserver
     * @param lifeSubject
     */
    public void reportDownloadCompleted(String downloadId,CommonHttpObserver commonObserver
            , PublishSubject<LifeCycleEvent> lifeSubject) {
        // Only the download id is sent, through reportCompleted; the reply has the same
        // DownloadState type as reportDownloadState, so one observer type can handle both replies.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new ReportDownloadCompleted(downloadId));
        Observable<ResultEntity<DownloadState,HeadEntity>> observable= mSettingService.reportCompleted(parameter);
        RetrofitUtil.composeToSubscribe(observable, commonObserver, lifeSubject);
    }

}
