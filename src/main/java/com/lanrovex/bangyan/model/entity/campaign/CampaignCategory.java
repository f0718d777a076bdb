/*
 * Gson target for a reply holding campaign categories under the "categorys" key; each Category has
 * only an id and a name.
 */
package com.lanrovex.bangyan.model.entity.campaign;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CampaignCategory {

    @SerializedName(value = "categorys",alternate = {})
    private List<Category> mCategories;

    public List<Category> getCategories() {
        return mCategories;
    }

    /**
     * This is a different type from BooksHomeRes.Category, which also has an isChoice flag. It is
     * static so that Gson can build it without an outer instance.
     */
    public static class Category{
        /**分类id*/
        @SerializedName(value = "categoryId",alternate = {})
        private String mCategoryId;
        /**分类名*/
        @SerializedName(value = "categoryName",alternate = {})
        private String mCategoryName;

        public String getCategoryId() {
            return mCategoryId;
        }

        public String getCategoryName() {
            return mCategoryName;
        }
    }

}
