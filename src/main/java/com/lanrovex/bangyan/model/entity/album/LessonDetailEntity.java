/*
 * Carries everything the lesson detail page shows: one top-level object with nested types for the
 * album, tutor, material, chapter list, comments and recommendations. Nearly every value, counts
 * and prices included, is a String, so readers compare or parse text. Only isDownload has a
 * setter, so it is the one value the client can change after the object is filled.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Lesson (course) detail: the playing course, its album, tutor, exercises, chapters, comments and
 * recommendations. Flags are "0"/"1" strings except isVip.
 */
public class LessonDetailEntity extends BaseEntity {
    private String albumId;
    private String courseId;
    private String courseName;
    private String desc;
    /**
     * discussNum is text, so changing the count means parsing it and formatting it back.
     */
    private String discussNum;
    private String isBuy;
    private String isFree;
    /**
     * An int while the other flags are Strings, so compare it with the number 1, not the string
     * "1".
     */
    private int isVip;
    /**
     * The one flag with a setter, so the client can change it locally without fetching the detail
     * again.
     */
    private String isDownload;
    private String isCollection;
    private String isConcern;
    private String deleteState;
    private String replyState;
    /**
     * price is text and sits beside isFree; it must be parsed before any arithmetic.
     */
    private String price;
    private String video;
    private String firstFrame;
    private Album album;
    private Teach teach;
    private ExercisesStatus exercisesStatus;
    /**
     * The lists and nested objects are never initialized here, so each stays null, not empty,
     * until filled.
     */
    private List<CourseList> courseList;
    private List<DiscussList> discussList;
    private List<RecommendList> recommendList;

    public String getAlbumId() {
        return albumId;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscussNum() {
        return discussNum;
    }

    public String getIsBuy() {
        return isBuy;
    }

    public String getIsFree() {
        return isFree;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getIsDownload() {
        return isDownload;
    }

    public void setIsDownload(String isDownload) {
        this.isDownload = isDownload;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public String getIsConcern() {
        return isConcern;
    }

    public String getDeleteState() {
        return deleteState;
    }

    public String getReplyState() {
        return replyState;
    }

    public String getPrice() {
        return price;
    }

    public String getVideo() {
        return video;
    }

    public String getFirstFrame() {
        return firstFrame;
    }

    public Album getAlbum() {
        return album;
    }

    public Teach getTeach() {
        return teach;
    }

    public ExercisesStatus getExercisesStatus() {
        return exercisesStatus;
    }

    public List<CourseList> getCourseList() {
        return courseList;
    }

    public List<DiscussList> getDiscussList() {
        return discussList;
    }

    public List<RecommendList> getRecommendList() {
        return recommendList;
    }

    /**
     * One chapter of the album; isSelect "1" marks the playing one.
     */
    public static class CourseList {
        private String courseId;
        /**
         * isSelect is a String flag, so the playing chapter is found by comparing with "1";
         * nothing here enforces exactly one such chapter.
         */
        private String isSelect;
        private String title;
        private String courseName;
        private String record;
        private String cover;

        public String getCourseId() {
            return courseId;
        }

        public String getIsSelect() {
            return isSelect;
        }

        public String getTitle() {
            return title;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getRecord() {
            return record;
        }

        public String getCover() {
            return cover;
        }
    }

    /**
     * One of the latest comments; replyId is null when the tutor has not replied.
     */
    public static class DiscussList {
        /**
         * isDel is a String flag, like the outer deleteState.
         */
        private String isDel;
        private String memberId;
        private String commentId;
        private String replyContent;
        private String replyId;
        private String photo;
        private String nickName;
        /**
         * commentTime is kept as text, so sorting by it compares strings rather than times.
         */
        private String commentTime;
        private String content;

        public String getIsDel() {
            return isDel;
        }

        public String getMemberId() {
            return memberId;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public String getReplyId() {
            return replyId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getNickName() {
            return nickName;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * A recommended album shown under the lesson.
     */
    public static class RecommendList {
        /**
         * Same fields as LessonDetailRecommendEntity.LessonDetailRecommenItem, but a separate
         * type, so code written for one cannot take the other without copying field by field.
         */
        private String albumId;
        private String cover;
        private String albumName;
        /**
         * drama and recommendNum are plain Strings with no parsing here.
         */
        private String drama;
        private String recommendDesc;
        private String realName;
        private String recommendNum;
        private String isFree;
        private String price;

        public String getAlbumId() {
            return albumId;
        }

        public String getCover() {
            return cover;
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

        public String getRecommendNum() {
            return recommendNum;
        }

        public String getIsFree() {
            return isFree;
        }

        public String getPrice() {
            return price;
        }
    }

    /**
     * The album the lesson belongs to.
     */
    public static class Album {
        /**
         * The album has its own isFree and price, separate from the lesson-level isFree and price
         * above.
         */
        private String albumName;
        private String albumDesc;
        private String drama;
        private String num;
        private String isFree;
        private String price;
        private String cover;

        public String getAlbumName() {
            return albumName;
        }

        public String getAlbumDesc() {
            return albumDesc;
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

    /**
     * The lesson's tutor.
     */
    public static class Teach {
        private String teachId;
        private String photo;
        private String realName;
        private String jobDesc;
        private String brief;
        /**
         * fans is a String, so the count is kept exactly as received.
         */
        private String fans;

        public String getTeachId() {
            return teachId;
        }

        public String getPhoto() {
            return photo;
        }

        public String getRealName() {
            return realName;
        }

        public String getJobDesc() {
            return jobDesc;
        }

        public String getBrief() {
            return brief;
        }

        public String getFans() {
            return fans;
        }
    }

    /**
     * Material of the lesson: resourcesType "1" exercises, "2" documents; answer is HTML.
     */
    public static class ExercisesStatus {
        /**
         * resourcesType is compared as text; a value other than "1" or "2" matches neither kind of
         * material.
         */
        private String resourcesType;
        private String answer;
        private String exercisesId;

        public String getResourcesType() {
            return resourcesType;
        }

        public String getAnswer() {
            return answer;
        }

        public String getExercisesId() {
            return exercisesId;
        }
    }
}
