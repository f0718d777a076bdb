/*
 * Holds one mock exam in the all-exercises list. It carries the exam's id, title, cover, upload
 * time, free flag, buy count and two prices. Its only setter is for the empty marker.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A mock exam in the list; the screen also adds blank items (empty set) to fill the grid.
 */
public class AllExercisesItem extends BaseEntity {
    /**
     * empty is the only field with a setter. The screen marks a filler item by setting it, while
     * items from the reply keep the null default.
     */
    private String empty;
    private String exercisesId;
    private String title;
    private String coverList;
    private String uploadTime;
    /**
     * isFree is a String here, so compare it by text.
     */
    private String isFree;
    private String buyNum;
    /**
     * salesPrice and price are both kept, and choosing which one to show is left to the caller.
     */
    private String salesPrice;
    private String price;

    public String getEmpty() {
        return empty;
    }

    public void setEmpty(String empty) {
        this.empty = empty;
    }

    public String getExercisesId() {
        return exercisesId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverList() {
        return coverList;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public String getIsFree() {
        return isFree;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public String getPrice() {
        return price;
    }
}
