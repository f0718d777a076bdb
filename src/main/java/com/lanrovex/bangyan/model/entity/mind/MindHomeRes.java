/*
 * Collects the mind home page in a single reply. It holds one int switch and four lists. Each list
 * reuses an item type from another area: campaign adverts, tutor course entries, evaluations and
 * news summaries. All fields are read-only.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;

import java.util.List;

/**
 * Mind home page: query switch, banners, top courses, evaluations and news.
 */
public class MindHomeRes extends BaseEntity {
    /**
     * An int flag that is 0 when unset.
     */
    private int isOpenQuery;
    private List<Campaign.AdvertsBean> advertList;
    private List<TutorDetailCourseEntity.CourseEntity> topCourseList;
    /**
     * Each list is null if the reply left it out, so check it before iterating.
     */
    private List<CmnEvaluation> evaluationList;
    private List<CmnInformationSummary> careerNewsList;

    public int getIsOpenQuery() {
        return isOpenQuery;
    }

    public List<Campaign.AdvertsBean> getAdvertList() {
        return advertList;
    }

    public List<TutorDetailCourseEntity.CourseEntity> getTopCourseList() {
        return topCourseList;
    }

    public List<CmnEvaluation> getEvaluationList() {
        return evaluationList;
    }

    /**
     * The getter for careerNewsList, under the name getCarrerNewList.
     */
    public List<CmnInformationSummary> getCarrerNewList() {
        return careerNewsList;
    }
}
