/*
 * Holds the career home response as Gson builds it from JSON. Each private field is bound by
 * @SerializedName to one response key, and each getter returns the parsed value unchanged. A field
 * whose key is missing from the response stays null, so callers should check before iterating or
 * reading it.
 */
package com.lanrovex.bangyan.model.entity.career;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.CmnEvaluation;
import com.lanrovex.bangyan.model.entity.album.CmnAlbumSummary;
import com.lanrovex.bangyan.model.entity.campaign.CmnCampaignSummary;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;

import java.util.List;

public class CareerHomeRes {
    @SerializedName("advertList")
    private List<CmnAdvert> mAdvertList;

    /**
     * The key topCourseList fills mCourseList and is read through getCourseList, so the JSON name
     * and the Java name differ here.
     */
    @SerializedName("topCourseList")
    private List<CmnAlbumSummary> mCourseList;

    @SerializedName("parentActivity")
    private CmnCampaignSummary mCampaign;

    @SerializedName("evaluationList")
    private List<CmnEvaluation> mEvaluationList;

    /**
     * The key careerNewsList is exposed as getHotTops, not under a news-style name.
     */
    @SerializedName("careerNewsList")
    private List<CmnInformationSummary> mHotTops;

    public List<CmnAdvert> getAdvertList() {
        return mAdvertList;
    }

    public List<CmnAlbumSummary> getCourseList() {
        return mCourseList;
    }

    public CmnCampaignSummary getCampaign() {
        return mCampaign;
    }

    public List<CmnEvaluation> getEvaluations() {
        return mEvaluationList;
    }

    public List<CmnInformationSummary> getHotTops() {
        return mHotTops;
    }
}
