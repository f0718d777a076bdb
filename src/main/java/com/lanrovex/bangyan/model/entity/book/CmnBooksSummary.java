/*
 * Minimal book list record with id, cover, referee and title, all strings decoded by Gson.
 * BooksRes extends it, so these four JSON keys belong to the parent in that class.
 */
package com.lanrovex.bangyan.model.entity.book;

import com.google.gson.annotations.SerializedName;

public class CmnBooksSummary {

    /**书单id*/
    @SerializedName(value = "bookListId",alternate = {})
    private String mBooksId;
    /**封面*/
    @SerializedName(value = "pic",alternate = {})
    private String mCover;
    /**推荐人*/
    @SerializedName(value = "referee",alternate = {})
    private String mReferee;
    /**标题*/
    @SerializedName(value = "title",alternate = {})
    private String mTitle;

    public String getTitle() {
        return mTitle;
    }

    public String getCover() {
        return mCover;
    }

    public String getBooksId() {
        return mBooksId;
    }

    public String getReferee() {
        return mReferee;
    }
}
