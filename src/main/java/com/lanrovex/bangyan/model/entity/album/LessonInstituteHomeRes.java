/*
 * Gson target for a lesson home reply made of four plain lists: adverts, album categories, free
 * albums and paid albums. Unlike AlbumListRes, these lists are not paged, so there is no hasMore
 * flag. The nested AlbumCategory is Serializable, so a single category can be passed where Java
 * serialization is required, while the outer reply itself is not Serializable.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.CmnAdvert;

import java.io.Serializable;
import java.util.List;

public class LessonInstituteHomeRes {

    /**广告位*/
    @SerializedName(value = "advertList",alternate = {})
    private List<CmnAdvert> mAdverts;
    /**分类*/
    @SerializedName(value = "categoryList",alternate = {})
    private List<AlbumCategory> mCategories;
    /**免费列表*/
    @SerializedName(value = "freeList",alternate = {})
    private List<CmnAlbum> mFreeList;
    /**付费列表*/
    @SerializedName(value = "payList",alternate = {})
    private List<CmnAlbum> mPayList;

    public List<CmnAdvert> getAdverts() {
        return mAdverts;
    }

    public List<AlbumCategory> getCategories() {
        return mCategories;
    }

    public List<CmnAlbum> getFreeList() {
        return mFreeList;
    }

    public List<CmnAlbum> getPayList() {
        return mPayList;
    }

    /**
     * Static nested, so Gson can build it without an outer instance; its logo comes from the
     * "logo" key, not "categoryLogo".
     */
    public static class AlbumCategory  implements Serializable {

        /**分类id*/
        @SerializedName(value = "categoryId",alternate = {})
        private String mCategoryId;
        /**分类名*/
        @SerializedName(value = "categoryName",alternate = {})
        private String mCategoryName;
        /**分类logo*/
        @SerializedName(value = "logo",alternate = {})
        private String mCategoryLogo;

        public String getCategoryId() {
            return mCategoryId;
        }

        public String getCategoryName() {
            return mCategoryName;
        }

        public String getCategoryLogo() {
            return mCategoryLogo;
        }
    }

}
