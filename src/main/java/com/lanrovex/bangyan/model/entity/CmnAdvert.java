/*
 * Read-only holder with no setters; all three fields are null until something fills them.
 */
package com.lanrovex.bangyan.model.entity;

/**
 * Banner advert shared by the home pages; linkType "1".."8" tells what linkValue opens.
 */
public class CmnAdvert {
    private String pic;
    private String linkType;
    private String linkValue;

    public String getPic() {
        return pic;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkValue() {
        return linkValue;
    }
}
