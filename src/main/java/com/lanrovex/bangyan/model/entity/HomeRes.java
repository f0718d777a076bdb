/*
 * Groups the content of one home screen: an advert list, a single parent activity, and lists of
 * books, news, evaluations, recommended people and top courses. Each field has a plain getter and
 * setter that store and return the same reference, so a field that was never set comes back as
 * null, and changes to a list passed to a setter show through its getter. RecommendListBean is the
 * item type for the recommendation list.
 */
package com.lanrovex.bangyan.model.entity;

import com.lanrovex.bangyan.model.entity.album.CmnAlbumSummary;
import com.lanrovex.bangyan.model.entity.book.CmnBooksSummary;
import com.lanrovex.bangyan.model.entity.campaign.CmnCampaignSummary;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;

import java.util.List;

public class HomeRes {

    /**
     * Adverts shown on the home screen, as CmnAdvert items.
     */
    private List<CmnAdvert> advertList;
    /**
     * A single campaign summary, unlike the other fields, which are all lists.
     */
    private CmnCampaignSummary parentActivity;
    /**
     * Book summaries, as CmnBooksSummary items.
     */
    private List<CmnBooksSummary> bookList;

    /**
     * careerNewsList, examNewsList and mindNewsList share the CmnInformationSummary type; only the
     * field tells which news section an item belongs to.
     */
    private List<CmnInformationSummary> careerNewsList;

    /**
     * evaluationList and careerEvaluationList both hold CmnEvaluation items and are kept apart
     * only by field.
     */
    private List<CmnEvaluation> evaluationList;

    private List<CmnInformationSummary> examNewsList;

    /**
     * People recommended on the home screen, each a RecommendListBean.
     */
    private List<RecommendListBean> recommendList;

    /**
     * Top courses, held as album summaries.
     */
    private List<CmnAlbumSummary> topCourseList;
    private List<CmnInformationSummary> mindNewsList;
    private List<CmnEvaluation> careerEvaluationList;

    public CmnCampaignSummary getParentActivity() {
        return parentActivity;
    }

    public void setParentActivity(CmnCampaignSummary parentActivity) {
        this.parentActivity = parentActivity;
    }

    public List<CmnAdvert> getAdvertList() {
        return advertList;
    }

    /**
     * Stores the caller's list itself rather than a copy.
     */
    public void setAdvertList(List<CmnAdvert> advertList) {
        this.advertList = advertList;
    }


    public List<CmnBooksSummary> getBookList() {
        return bookList;
    }

    public void setBookList(List<CmnBooksSummary> bookList) {
        this.bookList = bookList;
    }


    public List<CmnInformationSummary> getCareerNewsList() {
        return careerNewsList;
    }

    public void setCareerNewsList(List<CmnInformationSummary> careerNewsList) {
        this.careerNewsList = careerNewsList;
    }

    public List<CmnEvaluation> getEvaluationList() {
        return evaluationList;
    }

    public void setEvaluationList(List<CmnEvaluation> evaluationList) {
        this.evaluationList = evaluationList;
    }

    public List<CmnInformationSummary> getExamNewsList() {
        return examNewsList;
    }

    public void setExamNewsList(List<CmnInformationSummary> examNewsList) {
        this.examNewsList = examNewsList;
    }

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<RecommendListBean> recommendList) {
        this.recommendList = recommendList;
    }

    public List<CmnAlbumSummary> getTopCourseList() {
        return topCourseList;
    }

    public void setTopCourseList(List<CmnAlbumSummary> topCourseList) {
        this.topCourseList = topCourseList;
    }

    public List<CmnInformationSummary> getMindNewsList() {
        return mindNewsList;
    }

    public void setMindNewsList(List<CmnInformationSummary> mindNewsList) {
        this.mindNewsList = mindNewsList;
    }

    public List<CmnEvaluation> getCareerEvaluationList() {
        return careerEvaluationList;
    }

    public void setCareerEvaluationList(List<CmnEvaluation> careerEvaluationList) {
        this.careerEvaluationList = careerEvaluationList;
    }

    /**
     * One recommended person: job description, member id, photo and real name, all strings and
     * each null until its setter is called.
     */
    public static class RecommendListBean {

        private String jobDesc;
        /**
         * The member id is kept as a string, not a number.
         */
        private String memberId;
        private String photo;
        private String realName;

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
