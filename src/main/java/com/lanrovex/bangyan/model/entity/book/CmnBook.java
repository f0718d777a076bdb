/*
 * One book inside a book list, decoded by Gson from the author, pic, publishers and title keys;
 * BooksRes holds these in its content list.
 */
package com.lanrovex.bangyan.model.entity.book;

import com.google.gson.annotations.SerializedName;

/**
 * Description : 书籍信息
 */

public class CmnBook {
    /**作者*/
    @SerializedName(value = "author",alternate = {})
    private String mAuthor;
    /**封面*/
    @SerializedName(value = "pic",alternate = {})
    private String mCover;
    /**出版社*/
    @SerializedName(value = "publishers",alternate = {})
    private String mPublishers;
    /**标题*/
    @SerializedName(value = "title",alternate = {})
    private String mTitle;

    public String getAuthor() {
        return mAuthor;
    }

    /**
     * Returns mCover, filled from the "pic" key; the getter follows the JSON name rather than the
     * field name.
     */
    public String getPic() {
        return mCover;
    }

    public String getPublishers() {
        return mPublishers;
    }

    public String getTitle() {
        return mTitle;
    }
}
