/*
 * One page of related albums, with the item list and a flag telling whether a further page exists.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * One page of albums related to a lesson.
 */
public class LessonDetailRecommendEntity extends BaseEntity {
    /**
     * A missing value reads as false because boolean defaults to false, which ends paging.
     */
    private boolean hasMore;
    /**
     * Independent of hasMore: an empty or null list can still come with hasMore true.
     */
    private List<LessonDetailRecommenItem> list;

    public boolean isHasMore() {
        return hasMore;
    }

    public List<LessonDetailRecommenItem> getList() {
        return list;
    }

    /**
     * A related album.
     */
    public static class LessonDetailRecommenItem {
        /**
         * Same fields as LessonDetailEntity.RecommendList in a different order; neither type
         * shares code with the other, so a change to one does not reach the other.
         */
        private String albumId;
        private String recommendNum;
        private String albumName;
        private String drama;
        private String recommendDesc;
        private String realName;
        private String isFree;
        private String price;
        private String cover;

        public String getAlbumId() {
            return albumId;
        }

        public String getRecommendNum() {
            return recommendNum;
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getDrama() {
            return drama;
        }

        public String getRecommendDesc() {
            return recommendDesc;
        }

        public String getRealName() {
            return realName;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getPrice() {
            return price;
        }

        public String getCover() {
            return cover;
        }
    }
}
