/*
 * Models one page of mind courses in three levels: the reply holds GoldTeachers, and GoldTeachers
 * holds the CourseEntity list together with the hasMore flag used for paging. Everything is
 * read-only.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * One page of mind courses.
 */
public class MindMoreCourseEntity extends BaseEntity {
    private GoldTeachers goldTeachers;

    public GoldTeachers getGoldTeachers() {
        return goldTeachers;
    }

    /**
     * The page: its courses and whether more follow.
     */
    public static class GoldTeachers {
        private List<CourseEntity> list;
        /**
         * Defaults to false, so a reply without the flag ends paging.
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
     * A course album; isFree "0" means paid.
     */
    public static class CourseEntity {
        private String albumId;
        private String realName;
        private String albumName;
        private String desc;
        private String drama;
        private String num;
        /**
         * isFree and price are both text. For example, isFree "0" with price "9.9" is a paid
         * album, and price must be parsed before any arithmetic.
         */
        private String isFree;
        private String price;
        private String cover;

        public String getAlbumId() {
            return albumId;
        }

        public String getRealName() {
            return realName;
        }

        public String getAlbumName() {
            return albumName;
        }

        public String getDesc() {
            return desc;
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
    }
}
