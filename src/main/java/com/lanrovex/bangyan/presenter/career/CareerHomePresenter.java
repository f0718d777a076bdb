/*
 * Career screen presenter that forwards each request to its model and adds no logic of its own.
 * Network calls hand the model an observer from CommonHttpObserver.getCommonObserver, keyed by the
 * view and the expected response class, plus the view's lifecycle subject, so replies travel back
 * through that observer instead of being returned. The local CareerTestDB calls take no observer;
 * whatever they return comes straight from the model to the caller. The evaluation calls come in
 * NEW/OLD pairs for the steps their comments name (saving user info, starting, submitting answers,
 * fetching the result), and each pair uses different entity types.
 */
package com.lanrovex.bangyan.presenter.career;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.CareerModel;
import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
import com.lanrovex.bangyan.model.entity.career.CareerHomeRes;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTConfirmInfoData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTEvaResponseData;
import com.lanrovex.bangyan.model.entity.career.careerTest.CTResutlData;
import com.lanrovex.bangyan.model.entity.career.careerTest.uploadAnswer.CTQuestionList;
import com.lanrovex.bangyan.model.entity.tutor.TestsListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSaveMeberResultEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsShowResultEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSubmitListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TestsSubmitResultEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import java.util.List;

import javax.inject.Inject;

public class CareerHomePresenter extends BasePresenter<IMainView, CareerModel> {
    /**
     * Resolves to "Bangyan_CareerHomePresenter".
     */
    private static final String TAG = "Bangyan_" + CareerHomePresenter.class.getSimpleName();

    /**
     * Dagger builds the presenter through this constructor, with the view supplied by
     * CareerHomePresenter_Factory's provider; the view and CareerModel.class go to the base class,
     * which owns the inherited mIView and mIModel used below.
     */
    @Inject
    public CareerHomePresenter(IMainView mIView) {
        super(mIView, CareerModel.class);
    }

    /**
     * Left empty, so the presenter starts no request by itself; every call below is triggered by
     * the view.
     */
    @Override
    public void onStart() {

    }

    /**
     * Takes no arguments; the reply is decoded as CareerHomeRes and bound to the view's lifecycle
     * subject.
     */
    public void getCareerHomeData() {
        mIModel.getCareerHomeData(CommonHttpObserver.getCommonObserver(mIView, CareerHomeRes.class), mIView.getLifeSubject());
    }

    /**
     * desc：
     * 主页中：生涯
     */
    public void refreshAlbumBatchData(int page, int rows) {
        // The first argument is fixed at 5 for this screen, so callers choose only the page and
        // the number of rows.
        mIModel.refreshAlbumBatchData(5, page, rows, CommonHttpObserver.getCommonObserver(mIView, AlbumListRes.class), mIView.getLifeSubject());
    }

    /**
     * desc：
     * 生涯NEW
     */
    public void addToCareerTest(CareerTestDB careerTest) {
        // Writes go to the model with no observer or lifecycle subject, so no reply is sent back
        // to the view through CommonHttpObserver.
        mIModel.addToCareerTest(careerTest);
    }

    public List<CareerTestDB> getAllCareerTestByType(int type) {
        return mIModel.getAllCareerTestByType(type);
    }

    public void addListToCareerTest(List<CareerTestDB> beans) {
        mIModel.addListToCareerTest(beans);
    }

    /**
     * Returns the model's count as an int, straight to the caller.
     */
    public int getCareerTestCount(int type) {
        return mIModel.getCareerTestCount(type);
    }

    public List<CareerTestDB> getCareerTestByPageNum(int pageNum, int type) {
        return mIModel.getCareerTestByPageNum(pageNum, type);
    }

    public void updateCheckStateById(int id, boolean checkState) {
        mIModel.updateCheckStateById(id, checkState);
    }

    public void updateRatingNumById(int id, int ratingNum) {
        mIModel.updateRatingNumById(id, ratingNum);
    }

    /**
     * desc：
     * 获取所有选中状态的选项（单条多选）
     */
    public List<CareerTestDB> getCareerTestWhereIsCheck(int type) {
        return mIModel.getCareerTestWhereIsCheck(type);
    }

    public void deleteAllCareerTest() {
        mIModel.deleteAllCareerTest();
    }

    //清除选中状态
    public void clearCheckState() {
        mIModel.clearCheckState();
    }

    //清除某一页的选中状态
    public void clearCheckStateForPageNum(int pageNum, int type) {
        mIModel.clearCheckStateForPageNum(pageNum, type);
    }

    /**
     * desc：
     * 进入测评，填写用户信息
     */
    //NEW
    public void saveUserInfo(String commonEvaluationId,
                             String grade,
                             String birthday,
                             String sex,
                             String isOneChild) {
        // All five values are strings here, with the evaluation id first; the reply is read as
        // CTConfirmInfoData.
        mIModel.saveUserInfo(commonEvaluationId, grade, birthday, sex, isOneChild,
                CommonHttpObserver.getCommonObserver(mIView, CTConfirmInfoData.class),
                mIView.getLifeSubject());
    }

    //OLD
    public void saveMemberInfo(String grade, int isOneChild, int sex, String birthday, String evaluationId) {
        // Unlike saveUserInfo, sex and isOneChild are ints, isOneChild comes before sex, and the
        // evaluation id goes last, so moving a caller between the two needs its arguments
        // reordered and converted.
        mIModel.saveMemberInfo(grade, isOneChild, sex, birthday, evaluationId,
                CommonHttpObserver.getCommonObserver(mIView, TestsSaveMeberResultEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * desc：
     * 开始测评（获取题目列表）
     */
    //NEW
    public void evaluationStartNew(String commonEvaluationId) {
        // Both start methods ask the same endpoint; the view gets CTEvaResponseData here and
        // TestsListEntity in evaluationStart.
        mIModel.evaluationStartNew(commonEvaluationId,
                CommonHttpObserver.getCommonObserver(mIView, CTEvaResponseData.class), mIView.getLifeSubject());
    }

    //OLD
    public void evaluationStart(String evaluationId) {
        mIModel.evaluationStart(evaluationId,
                CommonHttpObserver.getCommonObserver(mIView, TestsListEntity.class), mIView.getLifeSubject());
    }

    /**
     * desc：
     * 提交答案
     */
    //NEW
    public void evaluationAnswerSubNew(int evaType,
                                       String questionType,
                                       String evaluationId,
                                       String evaluationInfoId,
                                       List<CTQuestionList> beans) {
        // Calls the model's evaAnswerSub with an extra questionType; the reply is registered as
        // CTResutlData, the same class evaluationAnswerResultNew uses, so that class alone does
        // not tell a submit reply from a fetched result.
        mIModel.evaAnswerSub(evaType, questionType, evaluationId, evaluationInfoId, beans,
                CommonHttpObserver.getCommonObserver(mIView, CTResutlData.class),
                mIView.getLifeSubject());
    }

    //OLD
    public void evaluationAnswerSub(int evaType, String evaluationId, String evaluationInfoId,
                                    List<TestsSubmitListEntity.ListBean> beans) {
        // Answers are TestsSubmitListEntity.ListBean items, and the reply is read as
        // TestsSubmitResultEntity rather than CTResutlData.
        mIModel.evaluationAnswerSub(evaType, evaluationId, evaluationInfoId, beans,
                CommonHttpObserver.getCommonObserver(mIView, TestsSubmitResultEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * desc：
     * 获取结果
     */
    //NEW
    public void evaluationAnswerResultNew(String commonResultId) {
        mIModel.evaluationAnswerResultNew(commonResultId,
                CommonHttpObserver.getCommonObserver(mIView, CTResutlData.class),
                mIView.getLifeSubject());
    }

    //OLD
    public void evaluationAnswerResult(String resultId) {
        mIModel.evaluationAnswerResult(resultId,
                CommonHttpObserver.getCommonObserver(mIView, TestsShowResultEntity.class),
                mIView.getLifeSubject());
    }
}
