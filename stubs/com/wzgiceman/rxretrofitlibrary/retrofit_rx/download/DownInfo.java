/*
 * A small stand-in for the com.wzgiceman.rxretrofitlibrary download manager, written for this app,
 * with only the members the app calls.
 */
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.download;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

/**
 * 一条下载记录：下载地址、保存路径、已读长度、状态，以及课程的显示信息。由 DbDownUtil 保存，
 * 进度回调 listener 不保存。
 */
public class DownInfo {
    private long id;
    private String url;
    private String savePath;
    private long readLength;
    private DownState state = DownState.START;
    private boolean updateProgress;
    private String allsize;
    private String cursize;
    private String courseId;
    private String courceName;
    private String cover;
    private String desc;
    private String downloadId;
    private String realName;
    private String video;
    private String videoTime;
    private transient HttpDownOnNextListener listener;

    public DownInfo(String url) {
        this.url = url;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public boolean isUpdateProgress() {
        return updateProgress;
    }

    /**
     * true 时下载过程中回调 updateProgress。
     */
    public void setUpdateProgress(boolean updateProgress) {
        this.updateProgress = updateProgress;
    }

    public String getAllsize() {
        return allsize;
    }

    public void setAllsize(String allsize) {
        this.allsize = allsize;
    }

    public void setCursize(String cursize) {
        this.cursize = cursize;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourceName() {
        return courceName;
    }

    public void setCourceName(String courceName) {
        this.courceName = courceName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(String downloadId) {
        this.downloadId = downloadId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public HttpDownOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpDownOnNextListener listener) {
        this.listener = listener;
    }
}
