/*
 * Adds a single string field, downdingSize, with a getter and setter, on top of all
 * MiDownloadedEntity fields.
 */
package com.lanrovex.bangyan.model.entity.mine;

public class MiDownloadingItem extends MiDownloadedEntity{
    private String downdingSize;

    public String getDowndingSize() {
        return downdingSize;
    }

    public void setDowndingSize(String downdingSize) {
        this.downdingSize = downdingSize;
    }
}
