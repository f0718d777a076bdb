/*
 * Holds the outcome of the ability test: the result id, a share link with its title and
 * description, and a list of recommended tutors. The screen gives each tutor a position through
 * setPosition.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Result of the ability test: share data and recommended tutors.
 */
public class TestsShowResultEntity extends BaseEntity {
    private String resultId;
    /**
     * shareUrl, title and desc are the strings shown or sent when sharing the result.
     */
    private String shareUrl;
    private String title;
    private String desc;
    /**
     * Java leaves this null unless it is filled, so check it before iterating.
     */
    private List<RecommendListBean> recommendList;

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

    public List<RecommendListBean> getRecommendList() {
        return recommendList;
    }

    /**
     * A recommended tutor; position is set by the screen.
     */
    public static class RecommendListBean {
        private String memberId;
        private String realName;
        private String jobDesc;
        private String photo;
        private String fans;
        /**
         * position is not among the received data read here. It stays 0 until the screen calls
         * setPosition.
         */
        private int position;

        public String getMemberId() {
            return memberId;
        }

        public String getRealName() {
            return realName;
        }

        public String getJobDesc() {
            return jobDesc;
        }

        public String getPhoto() {
            return photo;
        }

        public String getFans() {
            return fans;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
