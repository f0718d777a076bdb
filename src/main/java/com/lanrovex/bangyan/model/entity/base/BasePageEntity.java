/*
 * Wraps one page of a paged JSON reply: the items under "list" and the boolean "hasMore" flag.
 */
package com.lanrovex.bangyan.model.entity.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePageEntity<T>{

    @SerializedName("hasMore")
    private boolean mHasMore;

    @SerializedName("list")
    private List<T> mPageData;

    public boolean hasMore() {
        return mHasMore;
    }

    /**
     * Returns null when the reply has no "list" key.
     */
    public List<T> getPages() {
        return mPageData;
    }
}
