/*
 * Read-only holder with three independent lists, each with its own nested item type; any list
 * stays null until filled.
 */
package com.lanrovex.bangyan.model.entity.campaign;

import java.util.List;

/**
 * Campaign home page: banners, campaigns and articles.
 */
public class Campaign {
    private List<AdvertsBean> adverts;
    private List<ActivitysBean> activitys;
    private List<InfosBean> infos;

    public List<AdvertsBean> getAdverts() {
        return adverts;
    }

    public List<ActivitysBean> getActivitys() {
        return activitys;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    /**
     * A banner; linkType "1".."8" tells what linkValue opens.
     */
    public static class AdvertsBean {
        /**
         * Same three fields as CmnAdvert, but a distinct type, so code written for CmnAdvert
         * cannot take these objects.
         */
        private String linkType;
        private String linkValue;
        private String pic;

        public String getLinkType() {
            return linkType;
        }

        public String getLinkValue() {
            return linkValue;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * A campaign; type 1 进行中, 2 报名中, 3 未开始, 4 报名结束, 5 已结束.
     */
    public static class ActivitysBean {
        private String activityId;
        private String activityName;
        private String guidance;
        /**
         * type is an int, so the states are compared with numbers, not strings.
         */
        private int type;
        private String activityNum;
        /**
         * activityNum is a String while discussNum is an int, so only discussNum can be used in
         * arithmetic without parsing.
         */
        private int discussNum;
        private String pic;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getGuidance() {
            return guidance;
        }

        public int getType() {
            return type;
        }

        public String getActivityNum() {
            return activityNum;
        }

        public int getDiscussNum() {
            return discussNum;
        }

        public String getPic() {
            return pic;
        }
    }

    /**
     * An article of the campaign page.
     */
    public static class InfosBean {
        private String infoId;
        private String title;
        private String guidance;
        /**
         * readNum and releaseTime are text; sorting by releaseTime compares strings.
         */
        private String readNum;
        private String releaseTime;
        private String pic;

        public String getInfoId() {
            return infoId;
        }

        public String getTitle() {
            return title;
        }

        public String getGuidance() {
            return guidance;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getPic() {
            return pic;
        }
    }
}
