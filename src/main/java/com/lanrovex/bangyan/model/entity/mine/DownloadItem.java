/*
 * Read-only record of one download kept by the server: the video address, total and current sizes,
 * and the course details shown with it.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A download record: the video URL and its sizes in bytes (as text).
 */
public class DownloadItem extends BaseEntity {
    private String downloadId;
    private String video;
    /**
     * allsize and cursize are strings, so progress needs parsing; for example, cursize "512" of
     * allsize "1024" is 50%. An allsize of zero must be handled before dividing.
     */
    private String allsize;
    private String cursize;
    private String courseId;
    private String courseName;
    private String cover;
    private String desc;
    private String realName;
    private String videoTime;

    public String getDownloadId() {
        return downloadId;
    }

    public String getVideo() {
        return video;
    }

    public String getAllsize() {
        return allsize;
    }

    public String getCursize() {
        return cursize;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public String getRealName() {
        return realName;
    }

    public String getVideoTime() {
        return videoTime;
    }
}
