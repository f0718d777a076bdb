/*
 * One page of watched courses, nested as the reply, then CourseList with hasMore, then
 * LearnedLessonItem entries. Each item is read-only except for one flag that the client switches
 * through setSelected.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Courses the user has watched, one page.
 */
public class MiLearnedLessonEntity extends BaseEntity {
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
        private List<LearnedLessonItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<LearnedLessonItem> getList() {
            return list;
        }
    }

    /**
     * A watched course; selected is kept on the client for deleting.
     */
    public static class LearnedLessonItem {
        private String albumId;
        /**
         * recordId identifies the watch record itself and is a separate id from albumId, which
         * identifies the course.
         */
        private String recordId;
        private String cover;
        private String courseName;
        private String desc;
        private String videoTime;
        /**
         * percentage is text, so parse it before comparing; as strings, "80" sorts above "100".
         */
        private String percentage;
        /**
         * Starts false, so a freshly loaded page has nothing selected until setSelected is called.
         */
        private boolean selected;

        public String getAlbumId() {
            return albumId;
        }

        public String getRecordId() {
            return recordId;
        }

        public String getCover() {
            return cover;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getDesc() {
            return desc;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getPercentage() {
            return percentage;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
