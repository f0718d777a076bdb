/*
 * Presenter for the simulated exam screens that forwards home, list, detail, comment, payment, pay
 * result and download requests to SimulateModel. Most calls use a common observer typed with their
 * reply class. The payment, pay result and comment deletion calls use
 * getNotShowLoadingCommonObserver instead. The filter options and document download calls use
 * inline observers that hide loading themselves and report errors through showFailureMessage.
 * Filter options are first shown from the "simulationCache" store when possible; the network
 * result is then written back to that store.
 */
package com.lanrovex.bangyan.presenter.simulate;

import android.util.Log;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.SimulateModel;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateAllDataEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailConmmentsEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateHomeEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateSearchOptionsEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GsonHelper;
import com.lanrovex.bangyan.util.InputUtil;
import com.lanrovex.bangyan.util.OutputUtil;

import javax.inject.Inject;

public class SimulatePresenter extends BasePresenter<IMainView, SimulateModel> {

    @Inject
    public SimulatePresenter(IMainView iMainView) {
        super(iMainView, SimulateModel.class);
    }

    @Override
    public void onStart() {

    }

    /**
     * The home data reply is parsed as SiSimulateHomeEntity.
     */
    public void fetchSimulateHomeData() {
        mIModel.getSimulateHomeData(CommonHttpObserver.getCommonObserver(mIView, SiSimulateHomeEntity.class), mIView.getLifeSubject());
    }

    /**
     * 模拟考中的筛选项数据，先展示本地缓存，再请求并更新缓存
     */
    public void fetchSearchOptionsData() {
        // Loading is shown before the cache is read. On a cache hit, loadNativeCacheData hides it
        // again at once, so the network refresh runs with no visible loader.
        mIView.showLoading();
        // Captured once, before the request starts, and final so the anonymous observer can read
        // it. It records whether the view has already received options.
        final boolean cached = loadNativeCacheData();
        // This uses a custom observer rather than the common one, because a successful result is
        // written to cache and passed to the view only when no cached options were shown.
        mIModel.getSimulateSearchOptionsData(new CommonHttpObserver<SiSimulateSearchOptionsEntity, HeadEntity>() {
            @Override
            public void onError(String error) {
                // On error, any cached options already shown stay on the view; only the message is
                // added.
                mIView.hideLoading();
                mIView.showFailureMessage(error);
            }

            @Override
            public void onResult(SiSimulateSearchOptionsEntity result, String message) {
                mIView.hideLoading();
                // After a cache hit, the fresh result is only stored, not shown. For example, on
                // the first call the cache is empty, so cached is false and the result is both
                // shown and written. On the next call, the stored copy is shown, and the newer
                // network result reaches the view only on the call after that.
                if (!cached) {
                    mIView.showData(result, SiSimulateSearchOptionsEntity.class);
                }
                String content = GsonHelper.toJson(result);
                // An empty serialisation skips the write, so the previous cache stays in place.
                if (GeneralUtils.isNotNullOrZeroLenght(content)) {
                    OutputUtil<SiSimulateSearchOptionsEntity> outputUtil = new OutputUtil<>();
                    // Uses the same "simulationCache" key that loadNativeCacheData reads. The
                    // return value only gates a log line, so a failed write passes without notice.
                    if (outputUtil.writeObjectIntoSDcard("simulationCache", content)) {
                        Log.e("TAG ", "onSuccessful: ");
                    }
                }
            }
        }, mIView.getLifeSubject());
    }

    /**
     * Shows the cached filter options if the "simulationCache" key holds text that parses to a
     * non-null entity, and says whether it did; otherwise nothing is shown.
     */
    private boolean loadNativeCacheData() {
        InputUtil<String> inputUtil = new InputUtil<>();
        // The cache is read back as the JSON text written in onResult.
        String content = inputUtil.readObjectFromSdCard("simulationCache");
        if (GeneralUtils.isNotNullOrZeroLenght(content)) {
            // The text is parsed into the entity. A null parse result falls through to return
            // false, so the network result is then shown as if no cache existed.
            SiSimulateSearchOptionsEntity data = GsonHelper.toType(content, SiSimulateSearchOptionsEntity.class);
            if (GeneralUtils.isNotNull(data)) {
                // Loading is hidden here because the data comes from local storage. onResult hides
                // it again when the network reply arrives.
                mIView.hideLoading();
                mIView.showData(data, SiSimulateSearchOptionsEntity.class);
                return true;
            }
        }
        return false;
    }

    /**
     * 模拟考列表页面请求
     *
     * @param currentPageNo    page
     * @param commonPageSize   rows
     * @param selectSchoolId   schoolId
     * @param selectSubjectId  subjectId
     * @param selectGradeId    gradeId
     */
    public void refreshListData(Integer currentPageNo, Integer commonPageSize, String selectSchoolId, String selectSubjectId, String selectGradeId) {
        // School, subject and grade IDs are strings passed through unchanged. The reply is parsed
        // as SiSimulateAllDataEntity.
        mIModel.getSimulateListData(currentPageNo, commonPageSize, selectSchoolId, selectSubjectId, selectGradeId,
                CommonHttpObserver.getCommonObserver(mIView, SiSimulateAllDataEntity.class), mIView.getLifeSubject());
    }

    /**
     * <des>模拟考列表更多
     *
     * @param currentPageNo  page
     * @param commonPageSize rows
     */
    public void fetchSimulateCourseMoreData(Integer currentPageNo, int commonPageSize) {
        // The page size here is a primitive int, so it cannot be null, while the page number can.
        // The reply is parsed as TutorDetailCourseEntity.
        mIModel.getSimulateCourseMoreData(currentPageNo, commonPageSize,
                CommonHttpObserver.getCommonObserver(mIView, TutorDetailCourseEntity.class), mIView.getLifeSubject());
    }


    /**
     * <des>模拟考详情
     *
     * @param exercisesId exercisesId
     */
    public void fetchSimulateDetailData(String exercisesId) {
        // The detail reply is parsed as SiSimulateDetailEntity.
        mIModel.getSimulateDetailData(exercisesId,
                CommonHttpObserver.getCommonObserver(mIView, SiSimulateDetailEntity.class), mIView.getLifeSubject());
    }


    /**
     * <des>模拟考评论列表
     *
     * @param pageNumber 当前页数
     * @param pageSize   每页条数
     * @param type       评论类别
     * @param relationId 该类别对应的主键Id
     */
    public void fetchSimulateDetailCommentsData(Integer pageNumber, Integer pageSize, Integer type, String relationId) {
        // Both paging values and the type are boxed, so nulls are passed on to the model.
        mIModel.getSimulateDetailCommentsData(pageNumber, pageSize, type, relationId,
                CommonHttpObserver.getCommonObserver(mIView, SiSimulateDetailConmmentsEntity.class), mIView.getLifeSubject());
    }

    /**
     * <des>增加评论
     *
     * @param type       评论类别
     * @param content    评论内容
     * @param businessId 该类别对应的主键Id
     */
    public void submitCommentsData(Integer type, String content, String businessId) {
        // This overload and the four-argument one both expect SiSimulateDetailConmmentsEntity.
        // This one sends no member ID.
        mIModel.submitCommentsData(type, content, businessId,
                CommonHttpObserver.getCommonObserver(mIView, SiSimulateDetailConmmentsEntity.class), mIView.getLifeSubject());
    }

    /**
     * <des>增加评论（带会员ID）
     *
     * @param type        评论类别
     * @param content     评论内容
     * @param exercisesId 该类别对应的主键Id
     * @param memberId    会员ID
     */
    public void submitCommentsData(Integer type, String content, String exercisesId, String memberId) {
        // Same as the three-argument overload, but it also passes memberId to a separate model
        // method.
        mIModel.submitCommentsData(type, content, exercisesId, memberId,
                CommonHttpObserver.getCommonObserver(mIView, SiSimulateDetailConmmentsEntity.class), mIView.getLifeSubject());
    }

    /**
     * 回复评论
     *
     * @param type       评论类别
     * @param content    内容
     * @param memberId   会员ID
     * @param businessId 业务ID
     * @param commentId  评论ID
     */
    public void replyComments(Integer type, String content, String memberId, String businessId, String commentId) {
        // Replies are typed as the plain BaseEntity, unlike new comments, which expect the comment
        // entity.
        mIModel.replyComments(type, content, memberId, businessId, commentId,
                CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class), mIView.getLifeSubject());
    }

    /**
     * 请求微信支付参数
     *
     * @param payType 支付方式
     */
    public void fetchWechatPayParam(int payType, int productType, String price, String businessId, String productId) {
        // Takes the same arguments as fetchAlipayPayParam but calls a different model method and
        // parses the reply as PayEntity.
        mIModel.fetchPayParam(payType, productType, price, businessId, productId,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayEntity.class), mIView.getLifeSubject());
    }

    /**
     * 请求支付宝支付参数
     */
    public void fetchAlipayPayParam(int payType, int productType, String price, String businessId, String productId) {
        // The reply is parsed as AlipayEntity.
        mIModel.fetchAlipayPayParam(payType, productType, price, businessId, productId,
                CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, AlipayEntity.class), mIView.getLifeSubject());
    }

    /**
     * 模拟考邮箱下载
     */
    public void toEmailDownload(String productId, String toEmail) {
        // The reply to the email request is typed as the plain BaseEntity.
        mIModel.downloadExercise(productId, toEmail, CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class), mIView.getLifeSubject());
    }

    /**
     * 请求支付结果
     *
     * @param checkCode
     */
    public void fetchpayResult(String checkCode) {
        // Looks up the pay result by checkCode and parses it as PayResultEntity.
        mIModel.fetchPayResult(checkCode, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, PayResultEntity.class), mIView.getLifeSubject());
    }

    /**
     * 删除评论
     *
     * @param businessId 业务ID
     * @param type       类型
     */
    public void deleteCampaignComment(String businessId, Integer type) {
        // The reply is typed as BaseEntity.
        mIModel.deleteCampaignComment(businessId, type, CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, BaseEntity.class), mIView.getLifeSubject());
    }

    /**
     * Uses an inline observer so the view receives the response message instead of a parsed
     * entity.
     */
    public void documentDownload(String id, String email) {
        mIModel.documentDownload(id, email,
                new CommonHttpObserver<BaseEntity, HeadEntity>() {
                    @Override
                    public void onError(String errmsg) {
                        // Both the error and the result path hide loading before reporting
                        // anything.
                        mIView.hideLoading();
                        mIView.showFailureMessage(errmsg);
                    }

                    @Override
                    public void onResult(BaseEntity result, String errmsg) {
                        mIView.hideLoading();
                        // The view receives errmsg, the message string, not the result entity.
                        // BaseEntity.class only tags the call, so the view must read this data as
                        // a String.
                        mIView.showData(errmsg, BaseEntity.class);
                    }

                }, mIView.getLifeSubject());

    }
}
