/*
 * Carries one book list id, serialized under "bookListId", for a book list detail request.
 */
package com.lanrovex.bangyan.model.parameter.book;

import com.google.gson.annotations.SerializedName;

/**
 * Description :书单详情参数
 */
public class BooksParameter {
    @SerializedName("bookListId")
    private String mBooksId;

    public BooksParameter(String booksId) {
        mBooksId = booksId;
    }

}
