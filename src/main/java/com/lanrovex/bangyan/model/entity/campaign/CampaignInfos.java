/*
 * Holds one page of campaign articles. The outer object wraps a BasePageEntity whose items are
 * ListBean, and each ListBean carries one article's id, text and picture as read-only strings.
 */
package com.lanrovex.bangyan.model.entity.campaign;

import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

/**
 * One page of campaign articles.
 */
public class CampaignInfos {
    /**
     * Null until filled; there is no setter, so getInfos is the only way this field is used.
     */
    private BasePageEntity<ListBean> infos;

    public BasePageEntity<ListBean> getInfos() {
        return infos;
    }

    /**
     * An article.
     */
    public static class ListBean {
        private String infoId;
        private String title;
        private String guidance;
        /**
         * The read count is text, not a number, so parse it before comparing or adding.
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
