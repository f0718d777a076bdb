/*
 * Forwards the lesson institute home page and lesson detail page requests to the album model. Each
 * method is a one-line pass-through: it gives its arguments to a model method, together with an
 * observer built for the view and the expected response class and the view's life subject, so
 * every result reaches the view through that observer. The home, detail and recommendation fetches
 * use getCommonObserver. All the other methods use getNotShowLoadingCommonObserver. The presenter
 * holds no state of its own apart from a log tag.
 */
package com.lanrovex.bangyan.presenter.album;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.model.AlbumModel;
import com.lanrovex.bangyan.model.entity.album.AlipayEntity;
import com.lanrovex.bangyan.model.entity.album.DownloadState;
import com.lanrovex.bangyan.model.entity.album.LessonDetailEntity;
import com.lanrovex.bangyan.model.entity.album.LessonDetailRecommendEntity;
import com.lanrovex.bangyan.model.entity.album.LessonInstituteHomeRes;
import com.lanrovex.bangyan.model.entity.album.PayEntity;
import com.lanrovex.bangyan.model.entity.album.PayResultEntity;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.simulation.SiSimulateDetailConmmentsEntity;
import com.lanrovex.bangyan.net.observer.CommonHttpObserver;
import com.lanrovex.bangyan.presenter.iview.IMainView;

import javax.inject.Inject;

public class LessonInstituteHomePresenter extends BasePresenter<IMainView,AlbumModel>{


    private static final String TAG = "Bangyan_" + LessonInstituteHomePresenter.class.getSimpleName();

    @Inject
    public LessonInstituteHomePresenter(IMainView view) {
        super(view, AlbumModel.class);
    }



    @Override
    public void onStart() {


    }

    /**
     * 获取教你版主页数据
     */

    public void getInstituteHomeData(){
        mIModel.getInstituteHomeData(CommonHttpObserver.getCommonObserver(mIView,LessonInstituteHomeRes.class),mIView.getLifeSubject());
    }

    //==========================课程详情页数据开始======================================
    /**
     * 获取课程详情页数据
     */
    public void fetchLessonDetailData(String albumId,String semesterId){
        mIModel.getLessonDetailData(albumId,semesterId,CommonHttpObserver.getCommonObserver(mIView,LessonDetailEntity.class),mIView.getLifeSubject());
    }


    /**
     * 获取课程详情页 推荐专辑 数据
     */
    public void fetchRecommendData(int pageNo,int pageSize,String relevantAlbumId){
        mIModel.getRecommendData(pageNo,pageSize,relevantAlbumId,CommonHttpObserver.getCommonObserver(mIView,LessonDetailRecommendEntity.class),mIView.getLifeSubject());
    }

    /**
     * 获取课程详情页 评论 数据
     */
    public void fetchDetailCommentsData(int pageNo,int pageSize,int type,String albumId){
        mIModel.getLessonDetailCommentsData(pageNo,pageSize,type,albumId,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,SiSimulateDetailConmmentsEntity.class),mIView.getLifeSubject());
    }

    /**
     * 上报下载视频状态
     */
    public void downloadVideo(String albumId,int after3G,String courseId,String courseTitle){
        mIModel.reportDownloadState(albumId,after3G,courseId,courseTitle,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,DownloadState.class),mIView.getLifeSubject());
    }

    /**
     * 收藏课程
     */
    public void collectCourse(String id,int cancel){
        mIModel.collectCourse(id,cancel,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * 提交评论或回复
     */
    public void submitCommentsData(int type,String comments,String albumId,String courseId,Class responseClazz){
        mIModel.submitComments(type,comments,albumId,courseId,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,responseClazz),mIView.getLifeSubject());
    }

    /**
     * 删除评论
     */
    public void deleteComment(String commentId,int type){
        mIModel.deleteComment(commentId,type,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * 回复评论
     */
    public void replyComment(int type,String contentId,String comment,String albumId,String commentId){
        mIModel.replyComment(type,contentId,comment,albumId,commentId,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * 上传课程播放进度
     */
    public void uploadPlayTime(String albumId,String courseId,String playTime){
        mIModel.uploadPlayTime(albumId,courseId,playTime,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,BaseEntity.class),mIView.getLifeSubject());
    }

    /**
     * 获取微信支付信息
     */
    public void fetchWechatPayParam(int payType,int type,String price,String courseId,String couponId){
        mIModel.fetchPayParam(payType,type,price,courseId,couponId,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,PayEntity.class),mIView.getLifeSubject());
    }

    /**
     * 获取支付宝支付信息
     */
    public void fetchAlipayPayParam(int payType,int type,String price,String courseId,String couponId){
        mIModel.fetchAlipayPayParam(payType,type,price,courseId,couponId,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,AlipayEntity.class),mIView.getLifeSubject());
    }

    /**
     * 获取支付结果
     */
    public void fetchpayResult(String orderId){
        mIModel.fetchPayResult(orderId,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView,PayResultEntity.class),mIView.getLifeSubject());
    }


    //====================================课程详情页数据结束=======================================

    /**
     * 点击关注／取消关注
     */
    public void sendConcernState(String teacherId,Integer type){
        mIModel.sendConcernState(teacherId,type,CommonHttpObserver.getNotShowLoadingCommonObserver(mIView, BaseEntity.class),mIView.getLifeSubject());
    }

}
