/*
 * Wraps one page of course albums that are free for VIP users. The outer entity holds a Courses
 * page, and the page holds the album items with a hasMore flag that drives loading of the next
 * page. Each item carries the album's display data, its price and an int free flag.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Course albums free for VIP users, one page.
 */
public class MiVipLessonEntity extends BaseEntity {
    private Courses courses;

    public Courses getCourses() {
        return courses;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class Courses {
        /**
         * A missing flag reads as false because of the boolean default, which ends paging.
         */
        private boolean hasMore;
        private List<MiVipLessonItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<MiVipLessonItem> getList() {
            return list;
        }
    }

    /**
     * An album; isFree 1 free.
     */
    public static class MiVipLessonItem {
        private String albumId;
        private String albumName;
        private String recommendDesc;
        private String drama;
        private String realName;
        private String recommendNum;
        /**
         * isFree is an int, unlike the string flags in other entities, so compare it with == 1. A
         * missing value reads as 0, which means not free.
         */
        private int isFree;
        /**
         * price is kept whatever isFree says, and this item does not clear it for free albums.
         */
        private String price;
        private String cover;

        public String getAlbumId() {
            return albumId;
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getRecommendDesc() {
            return recommendDesc;
        }

        public String getDrama() {
            return drama;
        }

        public String getRealName() {
            return realName;
        }

        public String getRecommendNum() {
            return recommendNum;
        }

        public int getIsFree() {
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
