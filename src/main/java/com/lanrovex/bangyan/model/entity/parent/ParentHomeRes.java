/*
 * Groups the pieces of a parent home page: one campaign summary plus lists of adverts, career news
 * items and top courses, each held by reference with plain accessors. Unlike the entities under
 * mine, it does not extend BaseEntity. It also defines CareerNewsListBean, a static nested record
 * holding a news item's guidance, id, picture, read count, release time and title.
 */
package com.lanrovex.bangyan.model.entity.parent;

import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.album.CmnAlbumSummary;
import com.lanrovex.bangyan.model.entity.campaign.CmnCampaignSummary;
import com.lanrovex.bangyan.model.entity.information.CmnInformationSummary;

import java.util.List;

public class ParentHomeRes {

    /**
     * A single object, not a list, and null when unset.
     */
    private CmnCampaignSummary parentActivity;
    /**
     * Lists are stored as passed in. An absent list is null, not empty, so callers need a null
     * check before iterating.
     */
    private List<CmnAdvert> advertList;
    private List<CmnInformationSummary> careerNewsList;
    private List<CmnAlbumSummary> topCourseList;

    public CmnCampaignSummary getParentActivity() {
        return parentActivity;
    }

    public void setParentActivity(CmnCampaignSummary parentActivity) {
        this.parentActivity = parentActivity;
    }

    public List<CmnAdvert> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<CmnAdvert> advertList) {
        this.advertList = advertList;
    }

    public List<CmnInformationSummary> getCareerNewsList() {
        return careerNewsList;
    }

    public void setCareerNewsList(List<CmnInformationSummary> careerNewsList) {
        this.careerNewsList = careerNewsList;
    }

    public List<CmnAlbumSummary> getTopCourseList() {
        return topCourseList;
    }

    public void setTopCourseList(List<CmnAlbumSummary> topCourseList) {
        this.topCourseList = topCourseList;
    }

    /**
     * Static nested class, so it can be created without a ParentHomeRes instance.
     */
    public static class CareerNewsListBean {
        private String guidance;

        private String infoId;

        private String pic;

        /**
         * Reads 0 when unset. releaseTime, by contrast, is plain text with no date parsing.
         */
        private int readNum;

        private String releaseTime;

        private String title;

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public String getGuidance() {
            return guidance;
        }

        public void setGuidance(String guidance) {
            this.guidance = guidance;
        }

        public String getInfoId() {
            return infoId;
        }

        public void setInfoId(String infoId) {
            this.infoId = infoId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public int getReadNum() {
            return readNum;
        }

        public void setReadNum(int readNum) {
            this.readNum = readNum;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
