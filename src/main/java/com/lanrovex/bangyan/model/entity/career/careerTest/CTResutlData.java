/*
 * Bundles what a finished test returns: the address of the result page, the fields used for
 * sharing and a list of recommended tutors, all read-only.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Result of a career test: the H5 result page, share data and recommended tutors.
 */
public class CTResutlData extends BaseEntity {
    /**
     * url is the page to show and shareUrl is the one passed to sharing; they are separate fields
     * and may differ.
     */
    private String url;
    private String resultId;
    private String shareUrl;
    private String title;
    private String desc;
    private String pic;
    /**
     * Null if never filled, so check it before iterating.
     */
    private List<CTResultTutorData> recommendList;

    public String getUrl() {
        return url;
    }

    public String getResultId() {
        return resultId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPic() {
        return pic;
    }

    public List<CTResultTutorData> getRecommendList() {
        return recommendList;
    }
}
