/*
 * Describes one course album owned by the tutor. It holds the album's metadata, price and counters
 * as strings, plus a nested list of Course entries. Each Course carries its own study count, video
 * time and publish flag, so the album's figures and each course's figures are read separately.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * A tutor's own course album with its courses; isNotUse "0" means published.
 */
public class TutorLMDetailEntity extends BaseEntity {
    private String albumId;
    private String albumName;
    private String cover;
    private String drama;
    private String realName;
    /**
     * This isFree is a String, unlike the int isFree in MiVipLessonItem, so compare it with
     * equals.
     */
    private String isFree;
    private String price;
    private String collectionNum;
    /**
     * The album's studyNum is stored apart from each course's studyNum, and nothing here sums or
     * checks them against each other.
     */
    private String studyNum;
    private String updateTime;
    /**
     * Java leaves this null unless it is filled, so check for null as well as empty before
     * iterating.
     */
    private List<Course> courses;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumName() {
        return albumName;
    }

    public String getCover() {
        return cover;
    }

    public String getDrama() {
        return drama;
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

    public String getCollectionNum() {
        return collectionNum;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public List<Course> getCourses() {
        return courses;
    }

    /**
     * A course of the album.
     */
    public static class Course {
        private String courseId;
        private String courseName;
        /**
         * videoTime is kept as the text received, and nothing here parses it into a duration.
         */
        private String videoTime;
        private String studyNum;
        /**
         * isNotUse is text, so test for published with "0".equals(getIsNotUse()). A null value
         * then counts as not published.
         */
        private String isNotUse;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getVideoTime() {
            return videoTime;
        }

        public String getStudyNum() {
            return studyNum;
        }

        public String getIsNotUse() {
            return isNotUse;
        }
    }
}
