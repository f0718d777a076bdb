/*
 * Models one page of bought campaigns. The reply holds ActivityList, and ActivityList holds the
 * BoughtCaItem entries beside the hasMore flag. All fields are read-only.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Campaigns the user has paid for, one page.
 */
public class MiBoughtCaEntity extends BaseEntity {
    private ActivityList activityList;

    public ActivityList getActivityList() {
        return activityList;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class ActivityList {
        /**
         * Defaults to false, so a reply without it stops further loading.
         */
        private boolean hasMore;
        private List<BoughtCaItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<BoughtCaItem> getList() {
            return list;
        }
    }

    /**
     * A bought campaign; type 1 进行中, 2 报名中, 3 未开始, 4 报名结束, 5 已结束.
     */
    public static class BoughtCaItem {
        private String activityId;
        private String activityName;
        private String guidance;
        private String buyTime;
        private String pic;
        /**
         * cost stays text, so it is shown as received and must be parsed before it can be added
         * up.
         */
        private String cost;
        /**
         * type is an int, so an unset value reads as 0, which matches none of the five listed
         * states.
         */
        private int type;

        public String getActivityId() {
            return activityId;
        }

        public String getActivityName() {
            return activityName;
        }

        public String getGuidance() {
            return guidance;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getPic() {
            return pic;
        }

        public String getCost() {
            return cost;
        }

        public int getType() {
            return type;
        }
    }
}
