/*
 * Read-only holder whose only field is a page wrapper typed by the nested ActivityBean.
 */
package com.lanrovex.bangyan.model.entity.campaign;

import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

/**
 * One page of campaigns of a category.
 */
public class CampaignActivity {
    /**
     * null until filled; there is no setter.
     */
    private BasePageEntity<ActivityBean> activitys;

    public BasePageEntity<ActivityBean> getActivitys() {
        return activitys;
    }

    /**
     * A campaign; type 1 进行中, 2 报名中, 3 未开始, 4 报名结束, 5 已结束.
     */
    public static class ActivityBean {
        /**
         * ActivityBean repeats Campaign.ActivitysBean field for field, and neither extends the
         * other, so the two must be kept in step by hand.
         */
        private String activityId;
        private String activityName;
        private String guidance;
        /**
         * A value outside 1..5 matches none of the states listed above.
         */
        private int type;
        private String activityNum;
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
}
