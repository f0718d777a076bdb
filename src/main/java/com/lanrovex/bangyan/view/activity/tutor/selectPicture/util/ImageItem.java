/*
 * A mutable holder with no equals override, so two items for the same picture are different
 * objects; AlbumActivity therefore compares imagePath. Every field stays null, false or -1 until a
 * screen sets it.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.util;

import android.net.Uri;

/**
 * One picture in a picker grid: a device image, a photo taken or cropped here, or a picture
 * already on the server (netUrl). takePhotoPosition (the grid slot of a taken or cropped photo)
 * and ignoreCache are recorded by the screens but not read back.
 */
public class ImageItem {
    /**
     * In AlbumActivity, the MediaStore row id written as a string.
     */
    private String imageId;
    /**
     * File path; AlbumActivity uses it both to load the thumbnail and as the selection key.
     */
    private String imagePath;
    /**
     * Content URI under the external images collection, built from the same row id.
     */
    private Uri imageUri;
    private String netUrl;
    private boolean isTakePhoto = false;
    /**
     * -1 until a screen records a slot.
     */
    private int takePhotoPosition = -1;
    private boolean ignoreCache = false;
    private boolean whetherCroped = false;

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

    public boolean isTakePhoto() {
        return isTakePhoto;
    }

    public void setTakePhoto(boolean takePhoto) {
        isTakePhoto = takePhoto;
    }

    public void setTakePhotoPosition(int takePhotoPosition) {
        this.takePhotoPosition = takePhotoPosition;
    }

    public void setIgnoreCache(boolean ignoreCache) {
        this.ignoreCache = ignoreCache;
    }

    public boolean isWhetherCroped() {
        return whetherCroped;
    }

    public void setWhetherCroped(boolean whetherCroped) {
        this.whetherCroped = whetherCroped;
    }
}
