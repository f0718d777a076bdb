/*
 * Carries one book list id under "bookListId" for a purchase info request; its JSON shape is the
 * same as BooksParameter.
 */
package com.lanrovex.bangyan.model.parameter.book;

import com.google.gson.annotations.SerializedName;

/**
 * Description :书单购买信息详情参数
 */
public class BooksPayNumParameter {
    @SerializedName("bookListId")
    private String bookListId;

    public BooksPayNumParameter(String mBooksId) {
        this.bookListId = mBooksId;
    }

}
