/*
 * Wraps one page of a tutor's course albums. The outer entity holds a CourseAlbums page, which
 * lists the CourseEntity items and gives a hasMore flag for paging. Each album carries display
 * data, a price and two text flags.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * One page of a tutor's course albums.
 */
public class TutorDetailCourseEntity extends BaseEntity {
    /**
     * Java leaves this null unless it is filled, so check it before calling getList.
     */
    private CourseAlbums courseAlbums;

    public CourseAlbums getCourseAlbums() {
        return courseAlbums;
    }

    /**
     * The page: its albums and whether more follow.
     */
    public static class CourseAlbums {
        private List<CourseEntity> list;
        /**
         * A missing flag reads as false, so paging stops.
         */
        private boolean hasMore;

        public List<CourseEntity> getList() {
            return list;
        }

        public boolean isHasMore() {
            return hasMore;
        }
    }

    /**
     * A course album; isFree "1" free, isNotUse "0" published.
     */
    public static class CourseEntity {
        private String albumId;
        private String albumName;
        private String desc;
        private String realName;
        private String drama;
        private String num;
        /**
         * isFree and isNotUse are text, so test them with "1".equals(...) and "0".equals(...). A
         * null value then fails both tests.
         */
        private String isFree;
        private String price;
        private String cover;
        private String isNotUse;

        public String getAlbumId() {
            return albumId;
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getDesc() {
            return desc;
        }

        public String getRealName() {
            return realName;
        }

        public String getDrama() {
            return drama;
        }

        public String getNum() {
            return num;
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

        public String getIsNotUse() {
            return isNotUse;
        }
    }
}
