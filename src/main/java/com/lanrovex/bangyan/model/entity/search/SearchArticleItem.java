/*
 * Holds one article in the search results: title, guidance text, author, release time, read count,
 * picture and id, all as read-only strings.
 */
package com.lanrovex.bangyan.model.entity.search;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * An article found by search.
 */
public class SearchArticleItem extends BaseEntity {
    private String title;
    private String guidance;
    private String author;
    private String releaseTime;
    /**
     * readNum and releaseTime stay as text. Sorting or comparing by them would need parsing first.
     */
    private String readNum;
    private String pic;
    private String infoId;

    public String getTitle() {
        return title;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getAuthor() {
        return author;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getPic() {
        return pic;
    }

    public String getInfoId() {
        return infoId;
    }
}
