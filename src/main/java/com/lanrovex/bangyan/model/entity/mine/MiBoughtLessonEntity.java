/*
 * One page of bought course albums, nested as the reply, then CourseList, then BoughtLessonItem,
 * all read-only. The paging flag sits beside the items in CourseList.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Course albums the user has bought, one page.
 */
public class MiBoughtLessonEntity extends BaseEntity {
    private CourseList courseList;

    public CourseList getCourseList() {
        return courseList;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class CourseList {
        /**
         * Defaults to false when absent.
         */
        private boolean hasMore;
        /**
         * BoughtLessonItem here is this file's own nested type. MiBoughtEvaluationEntity has a
         * different class with the same name, so refer to each through its outer class when both
         * are in use.
         */
        private List<BoughtLessonItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<BoughtLessonItem> getList() {
            return list;
        }
    }

    /**
     * A bought album.
     */
    public static class BoughtLessonItem {
        private String albumId;
        private String albumName;
        private String desc;
        private String drama;
        private String realName;
        private String buyTime;
        /**
         * This item keeps the amount paid in cost, where the evaluation item calls it price.
         */
        private String cost;
        private String cover;

        public String getAlbumId() {
            return albumId;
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

        public String getRealName() {
            return realName;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getCost() {
            return cost;
        }

        public String getCover() {
            return cover;
        }
    }
}
