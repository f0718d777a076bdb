/*
 * Serves the career section with two kinds of data access: network requests through injected
 * service interfaces, and local storage of test questions through a greenDAO CareerTestDBDao. Each
 * network method wraps its arguments in a BaseParameter built around a new HeadParameter, gets an
 * Observable of ResultEntity from a service, and hands it with the caller's observer and lifecycle
 * subject to RetrofitUtil.composeToSubscribe, so results reach the caller only through the
 * observer. The database methods run synchronously on the DAO taken once in the constructor,
 * tracking each question's selection as the string "1" or "0" and its rating number. The network
 * methods depend on the service fields having been filled through inject().
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.net.RetrofitUtil;
import com.lanrovex.bangyan.model.db.CareerTestDBDao;
import com.lanrovex.bangyan.model.db.helper.DaoManager;
import com.lanrovex.bangyan.model.entity.DBtable.CareerTestDB;
import com.lanrovex.bangyan.model.entity.album.AlbumListRes;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.base.ResultEntity;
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
import com.lanrovex.bangyan.model.imodel.AbstractModel;
import com.lanrovex.bangyan.model.parameter.base.BaseParameter;
import com.lanrovex.bangyan.model.parameter.base.HeadParameter;
import com.lanrovex.bangyan.model.parameter.career.CTSaveUserInfoParam;
import com.lanrovex.bangyan.model.parameter.lesson.LessonBatchParameter;
import com.lanrovex.bangyan.model.parameter.user.EvaluationStartParam;
import com.lanrovex.bangyan.model.parameter.user.MemberInfoParam;
import com.lanrovex.bangyan.model.parameter.user.ShowResultParam;
import com.lanrovex.bangyan.model.parameter.user.SubmitTestsParam;
import com.lanrovex.bangyan.model.parameter.user.TestsAnswerSubParam;
import com.lanrovex.bangyan.net.AlbumApiService;
import com.lanrovex.bangyan.net.CareerApiService;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

public class CareerModel extends AbstractModel {
    /**
     * Used by every career and test request below; it is set by the Dagger component in inject(),
     * not by the constructor.
     */
    @Inject
    CareerApiService mCareerService;
    /**
     * Only refreshAlbumBatchData uses this album service.
     */
    @Inject
    AlbumApiService mLessonService;

    /**
     * Read once from DaoManager's session when the model is built and reused by every local
     * question method, so the session has to be ready before the first CareerModel is created.
     */
    private CareerTestDBDao mCareerTestDBDao;

    public CareerModel() {
        mCareerTestDBDao = DaoManager.getInstance().getDaoSession().getCareerTestDBDao();
    }

    @Override
    public void inject() {
        // Hands this model to the shared API component so that Dagger sets mCareerService and
        // mLessonService.
        mCommonApiComponent.inject(this);
    }


    public void getCareerHomeData(CommonHttpObserver<CareerHomeRes, HeadEntity> observer,
                                  PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // This request has no body; it carries only the header parameter.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        Observable<ResultEntity<CareerHomeRes, HeadEntity>> observable = mCareerService.getCareerHomeData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    public void refreshAlbumBatchData(int type, int page, int rows,
                                      CommonHttpObserver<AlbumListRes, HeadEntity> observer,
                                      PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter<LessonBatchParameter> parameter = new BaseParameter<>(new HeadParameter());
        // Type, page and rows go to the server unchanged, so how pages are numbered is decided
        // there.
        parameter.setBody(new LessonBatchParameter(type, page, rows));
        Observable<ResultEntity<AlbumListRes, HeadEntity>> observable = mLessonService.refreshAlbumBatchData(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * 单例
     *
     * @return 单例
     */
    public static CareerModel getInstance() {
        // The holder class is initialised by the JVM only on the first call, so the single
        // instance is created lazily and once without explicit locking.
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static final CareerModel instance = new CareerModel();
    }

    /**
     * 添加测试题数据
     *
     * @param careerTestDB 测试题数据
     */
    public void addToCareerTest(CareerTestDB careerTestDB) {
        // insertOrReplace overwrites a stored row with the same key instead of failing on a
        // duplicate.
        mCareerTestDBDao.insertOrReplace(careerTestDB);
    }

    /**
     * 添加测试题集合
     *
     * @param careerTestDBList 测试题集合
     */
    public void addListToCareerTest(List<CareerTestDB> careerTestDBList) {
        // Writes the whole list inside one transaction, replacing rows whose keys already exist.
        mCareerTestDBDao.insertOrReplaceInTx(careerTestDBList);
    }

    /**
     * 删除测试题集合
     *
     * @param careerTestDB 测试题集合
     */
    public void deleteListFromCareerTest(List<CareerTestDB> careerTestDB) {
        // Deletes the given rows inside one transaction; rows are matched by their key.
        mCareerTestDBDao.deleteInTx(careerTestDB);
    }

    /**
     * 删除所有测试题目
     */
    public void deleteAllCareerTest() {
        // Removes questions of every test type, not only one type.
        mCareerTestDBDao.deleteAll();
    }

    /**
     * 查询某类型的测试题数量
     *
     * @return 测试题数量
     */
    public int getCareerTestCount(int typeId) {
        // count() returns a long, narrowed to int here; only TestType is filtered, so selection
        // state and page are ignored.
        return (int) mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.TestType.eq(typeId)).count();
    }

    /**
     * 查询某类型的所有测试题目
     *
     * @return 测试题目集合
     */
    public List<CareerTestDB> getAllCareerTestByType(int typeId) {
        return mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.TestType.eq(typeId)).list();
    }


    /**
     * 通过页码查询测试题目
     *
     * @param pageNum pageNum
     * @return 测试题目
     */
    public List<CareerTestDB> getCareerTestByPageNum(int pageNum, int typeId) {
        // Both conditions must hold: getCareerTestByPageNum(3, 1) returns only the page-3
        // questions whose test type is 1.
        return mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.PageNum.eq(pageNum),
                CareerTestDBDao.Properties.TestType.eq(typeId)).list();

    }

    /**
     * 查询选中的测试题目
     *
     * @return 测试题目
     */
    public List<CareerTestDB> getCareerTestWhereIsCheck(int typeId) {
        // Selection is stored as the string "1", so this matches rows marked by
        // updateCheckStateById(id, true) within the given type.
        return mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.IsSelect.eq("1"),
                CareerTestDBDao.Properties.TestType.eq(typeId)).list();

    }

    /**
     * 通过题目id更新选中状态
     *
     * @param id 题目id
     */
    public void updateCheckStateById(int id, boolean isCheck) {
        // Looks the row up by QuestionId, not by the Id used in updateRatingNumById; unique()
        // yields null when nothing matches, and greenDAO throws if several rows match.
        CareerTestDB careerTestDB = mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.QuestionId.eq(id)).build().unique();
        if (careerTestDB != null) {
            // true is stored as "1" and false as "0", the encoding the selected-question query and
            // both clear methods rely on.
            careerTestDB.setIsSelect(isCheck ? "1" : "0");
            mCareerTestDBDao.update(careerTestDB);
        }

    }

    /**
     * 通过id更新评分
     *
     * @param id 记录id
     */
    public void updateRatingNumById(int id, int ratingNum) {
        // Matched by the record's own Id; an id with no row leaves the database untouched.
        CareerTestDB careerTestDB = mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.Id.eq(id)).build().unique();
        if (careerTestDB != null) {
            careerTestDB.setRatingNum(ratingNum);
            mCareerTestDBDao.update(careerTestDB);
        }

    }

    /**
     * 清空所有的选中状态
     */
    public void clearCheckState() {

        // Loads questions of all types, so selections in every test are reset, with one update per
        // row.
        List<CareerTestDB> testList = mCareerTestDBDao.queryBuilder().list();
        if (testList != null && testList.size() > 0) {
            for (int i = 0; i < testList.size(); i++) {
                CareerTestDB careerTestDB = testList.get(i);
                if (careerTestDB != null) {
                    careerTestDB.setIsSelect("0");
                    mCareerTestDBDao.update(careerTestDB);
                }
            }
        }


    }

    /**
     * 清空页码下的选中状态
     *
     * @param pageNum 页码
     */
    public void clearCheckStateForPageNum(int pageNum, int typeId) {

        // Same filter as getCareerTestByPageNum, so only that page of that type is reset to "0".
        List<CareerTestDB> testList = mCareerTestDBDao.queryBuilder().where(CareerTestDBDao.Properties.PageNum.eq(pageNum),
                CareerTestDBDao.Properties.TestType.eq(typeId)).list();
        if (testList != null && testList.size() > 0) {
            for (int i = 0; i < testList.size(); i++) {
                CareerTestDB careerTestDB = testList.get(i);
                if (careerTestDB != null) {
                    careerTestDB.setIsSelect("0");
                    mCareerTestDBDao.update(careerTestDB);
                }
            }
        }


    }

    /**
     * 保存用户信息
     *
     * @param grade 年级
     */

    public void saveUserInfo(String evaluationId, String grade, String birthday,
                             String sex, String isOneChild, CommonHttpObserver<CTConfirmInfoData, HeadEntity> observer,
                             PublishSubject<LifeCycleEvent> lifecycleSubject) {

        // All five values are strings here; the request goes to the service's saveMemberInfo call
        // and the reply is read as CTConfirmInfoData.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new CTSaveUserInfoParam(evaluationId, grade, birthday, sex, isOneChild));
        Observable<ResultEntity<CTConfirmInfoData, HeadEntity>> observable = mCareerService.saveMemberInfo(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);

    }

    /**
     * 保存用户信息
     *
     * @param grade 年级
     */

    public void saveMemberInfo(String grade, int isOneChild,
                               int sex, String birthday, String evaluationId,
                               CommonHttpObserver<TestsSaveMeberResultEntity, HeadEntity> observer,
                               PublishSubject<LifeCycleEvent> lifecycleSubject) {

        // Unlike saveUserInfo, sex and isOneChild are ints, the request goes to
        // saveTestsMemberInfo, and the reply is read as TestsSaveMeberResultEntity.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new MemberInfoParam(grade, isOneChild, sex, birthday, evaluationId));
        Observable<ResultEntity<TestsSaveMeberResultEntity, HeadEntity>> observable = mCareerService.saveTestsMemberInfo(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);

    }

    /**
     * 测试提交答案
     *
     * @param evaluationId     测试id
     * @param evaluationInfoId 测试信息id
     */
    public void evaAnswerSub(int type, String questionType, String evaluationId, String evaluationInfoId,
                             List<CTQuestionList> listBeans, CommonHttpObserver<CTResutlData, HeadEntity> observer,
                             PublishSubject<LifeCycleEvent> lifecycleSubject) {

        // The answer list travels in the body together with type and questionType, and the result
        // comes back as CTResutlData.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new SubmitTestsParam(type, questionType, evaluationId, evaluationInfoId, listBeans));
        Observable<ResultEntity<CTResutlData, HeadEntity>> observable = mCareerService.evaAnswerSub(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);

    }

    /**
     * Submits the ability test's answers; the reply is read as TestsSubmitResultEntity.
     */
    public void evaluationAnswerSub(int type, String evaluationId, String evaluationInfoId,
                                    List<TestsSubmitListEntity.ListBean> listBeans, CommonHttpObserver<TestsSubmitResultEntity, HeadEntity> observer,
                                    PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Same shape as evaAnswerSub but with no questionType and a different answer item type.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new TestsAnswerSubParam(type, evaluationId, evaluationInfoId, listBeans));
        Observable<ResultEntity<TestsSubmitResultEntity, HeadEntity>> observable = mCareerService.evaluationAnswerSub(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

    /**
     * @alalysis 测试开始
     * @params evaluationId 测试id
     */
    public void evaluationStartNew(String evaluationId, CommonHttpObserver<CTEvaResponseData, HeadEntity> observer,
                                   PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // The method named with New calls the service's evaluationStart, while evaluationStart
        // below calls testsStart; both send the same EvaluationStartParam and differ only in
        // endpoint and reply type.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new EvaluationStartParam(evaluationId));
        Observable<ResultEntity<CTEvaResponseData, HeadEntity>> observable = mCareerService.evaluationStart(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * @alalysis 测试开始
     * @params evaluationId 测试id
     */
    public void evaluationStart(String evaluationId, CommonHttpObserver<TestsListEntity, HeadEntity> observer,
                                PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new EvaluationStartParam(evaluationId));
        Observable<ResultEntity<TestsListEntity, HeadEntity>> observable = mCareerService.testsStart(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * @alalysis 获取测试结果
     * @params resultId 结果id
     */
    public void evaluationAnswerResultNew(String resultId, CommonHttpObserver<CTResutlData, HeadEntity> observer,
                                          PublishSubject<LifeCycleEvent> lifecycleSubject) {
        // Likewise, the New variant calls evaluationAnswerResult and yields CTResutlData, while
        // evaluationAnswerResult below calls testsAnswerResult with the same ShowResultParam.
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new ShowResultParam(resultId));
        Observable<ResultEntity<CTResutlData, HeadEntity>> observable = mCareerService.evaluationAnswerResult(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }


    /**
     * @alalysis 获取测试结果
     * @params resultId 结果id
     */
    public void evaluationAnswerResult(String resultId, CommonHttpObserver<TestsShowResultEntity, HeadEntity> observer,
                                       PublishSubject<LifeCycleEvent> lifecycleSubject) {
        BaseParameter parameter = new BaseParameter<>(new HeadParameter());
        parameter.setBody(new ShowResultParam(resultId));
        Observable<ResultEntity<TestsShowResultEntity, HeadEntity>> observable = mCareerService.testsAnswerResult(parameter);
        RetrofitUtil.composeToSubscribe(observable, observer, lifecycleSubject);
    }

}
