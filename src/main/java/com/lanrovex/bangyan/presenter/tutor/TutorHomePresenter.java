/*
 * Presenter for the tutor screens that turns view requests into TutorModel calls and hands the
 * results back to IMainView. The two home fetches use a cache-then-network path: they first show
 * JSON stored earlier on external storage, then request fresh data, show it and overwrite the
 * stored copy. Every other fetch goes straight to the model with a shared CommonHttpObserver built
 * from the view and the expected entity class. Each model call also receives the view's life
 * subject.
 */
package com.lanrovex.bangyan.presenter.tutor;

import android.util.Log;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.TutorModel;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.base.HeadEntity;
import com.lanrovex.bangyan.model.entity.tutor.FeedbackEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailQAsEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsListEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.util.GeneralUtils;
import com.lanrovex.bangyan.util.GsonHelper;
import com.lanrovex.bangyan.util.InputUtil;
import com.lanrovex.bangyan.util.OutputUtil;

import javax.inject.Inject;

public class TutorHomePresenter extends BasePresenter<IMainView,TutorModel> {

    /**
     * The view and TutorModel.class go to BasePresenter, and mIView and mIModel used below come
     * from that base class rather than from fields declared here.
     */
    @Inject
    public TutorHomePresenter(IMainView rootView) {
        super(rootView, TutorModel.class);
    }

    @Override
    public void onStart() {
    }

    /**
     * Loading is shown before the cache is read, so loadNativeCacheData can hide it at once when
     * stored data exists and the screen fills while the request runs. On a network error only the
     * indicator is hidden, so any cached content stays visible.
     */
    public void fetchTutorHomeData(){
        mIView.showLoading();
        loadNativeCacheData();
        mIModel.getTutorHomeData(new CommonHttpObserver<TutorHomeEntity, HeadEntity>() {
            @Override
            public void onError(String mes) {
                mIView.hideLoading();
            }

            @Override
            public void onResult(TutorHomeEntity data, String mes) {
                // The fresh result replaces what the cache showed and is then written back under
                // "tutorCache", the key loadNativeCacheData reads, so the next load starts from
                // it.
                mIView.hideLoading();
                mIView.showData(data,TutorHomeEntity.class);
                String json = GsonHelper.toJson(data);
                // A null or empty serialisation is not written, so an earlier stored copy is kept
                // rather than replaced.
                if (GeneralUtils.isNotNullOrZeroLenght(json)){
                    OutputUtil<String> outputUtil = new OutputUtil<>();
                    if (outputUtil.writeObjectIntoSDcard("tutorCache",json)){
                        Log.e("TAG ", "onSuccessful: ");
                    }
                }
            }
        },mIView.getLifeSubject());
    }

    /**
     * Same flow as fetchTutorHomeData for the Q&A list, stored under its own key "tutorCacheQa" so
     * the two caches never overwrite each other.
     */
    public void fetchTutorHomeQAsData(){
        mIView.showLoading();
        loadQANativeCacheData();
        mIModel.getTutorHomeQAsData(new CommonHttpObserver<TutorHomeQAsListEntity, HeadEntity>() {
            @Override
            public void onError(String mes) {
                mIView.hideLoading();
            }

            @Override
            public void onResult(TutorHomeQAsListEntity data, String mes) {
                mIView.hideLoading();
                mIView.showData(data,TutorHomeQAsListEntity.class);
                String json = GsonHelper.toJson(data);
                if (GeneralUtils.isNotNullOrZeroLenght(json)){
                    OutputUtil<String> outputUtil = new OutputUtil<>();
                    if (outputUtil.writeObjectIntoSDcard("tutorCacheQa",json)){
                        Log.e("TAG ", "onSuccessful: ");
                    }
                }
            }
        },mIView.getLifeSubject());
    }

    /**
     * Stored data is shown only when the JSON is non-empty and parses to a non-null entity.
     * Otherwise the loading indicator stays up until the network answers.
     */
    private void loadNativeCacheData(){
        InputUtil<String> inputUtil = new InputUtil<>();
        String json = inputUtil.readObjectFromSdCard("tutorCache");
        if (GeneralUtils.isNotNullOrZeroLenght(json)){
            TutorHomeEntity tutorHomeEntity = GsonHelper.toType(json, TutorHomeEntity.class);
            if (GeneralUtils.isNotNull(tutorHomeEntity)){
                mIView.hideLoading();
                mIView.showData(tutorHomeEntity,TutorHomeEntity.class);
            }
        }
    }

    /**
     * The key and entity class here must match those used when writing in fetchTutorHomeQAsData,
     * or the stored JSON won't map back.
     */
    private void loadQANativeCacheData(){
        InputUtil<String> inputUtil = new InputUtil<>();
        String json = inputUtil.readObjectFromSdCard("tutorCacheQa");
        if (GeneralUtils.isNotNullOrZeroLenght(json)){
            TutorHomeQAsListEntity tutorHomeQAsListEntity = GsonHelper.toType(json, TutorHomeQAsListEntity.class);
            if (GeneralUtils.isNotNull(tutorHomeQAsListEntity)){
                mIView.hideLoading();
                mIView.showData(tutorHomeQAsListEntity,TutorHomeQAsListEntity.class);
            }
        }
    }

    /**
     * Unlike the detail fetches below, this paged request shows the loading indicator first.
     */
    public void fetchCategoryListData(Integer pageNum,Integer pageSize,String id,
                                      Integer orderType){
        mIView.showLoading();
        mIModel.getTutorCategoryData(pageNum,pageSize,id,orderType,
                CommonHttpObserver.getCommonObserver(mIView, TutorCategoryListEntity.class),
                mIView.getLifeSubject());

    }

    public void fetchTutorDetailData(String tutorId){
        mIModel.getTutorDetailData(tutorId,CommonHttpObserver.getCommonObserver(mIView, TutorDetailEntity.class),
                mIView.getLifeSubject());
    }

    public void fetchTutorDetailCourseData(String tutorId,Integer pageNum,Integer pageSize){
        mIModel.getTutorDetailCourseData(tutorId,pageNum,pageSize,
                CommonHttpObserver.getCommonObserver(mIView, TutorDetailCourseEntity.class),
                mIView.getLifeSubject());
    }

    public void fetchTutorDetailQAsData(String tutorId,Integer pageNum,Integer pageSize){
        mIModel.getTutorDetailQAsData(tutorId,pageNum,pageSize,
                CommonHttpObserver.getCommonObserver(mIView, TutorDetailQAsEntity.class),
                mIView.getLifeSubject());
    }

    /**
     * The follow state and type are forwarded as given, and the reply is read only as a
     * BaseEntity.
     */
    public void sendConcernState(String tutorId,Integer type){
        mIModel.sendConcernState(tutorId,type,CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }

    public void fetchGoodTeacherData(Integer pageNum,Integer pageSize){
        mIModel.getGoodTeacherData(pageNum,pageSize,CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }

    public void fetchNewTeacherData(Integer pageNum,Integer pageSize){
        mIModel.getNewTeacherData(pageNum,pageSize,CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }

    public void fetchFeedbackInitData(String courseId){
        mIModel.getFeedbackInitData(courseId,CommonHttpObserver.getCommonObserver(mIView, FeedbackEntity.class),
                mIView.getLifeSubject());
    }

    public void submitFeedbackData(String type, String userId, String courseId,
                                   String feedbackContent, String dictionaryId, String value){
        mIModel.getFeedbackSubmitData(type, userId, courseId,
                feedbackContent, dictionaryId, value,
                CommonHttpObserver.getCommonObserver(mIView, BaseEntity.class),
                mIView.getLifeSubject());
    }


}
