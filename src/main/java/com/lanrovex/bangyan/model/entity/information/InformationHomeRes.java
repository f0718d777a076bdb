/*
 * Models the information home response: adverts, the id of the current category, the list of
 * categories, and one page of information summaries. Gson binds each to the key in its
 * @SerializedName. Category is a static nested class, so Gson or a caller can build it without an
 * enclosing InformationHomeRes.
 */
package com.lanrovex.bangyan.model.entity.information;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

import java.util.List;

public class InformationHomeRes {
    @SerializedName(value = "adverts", alternate = {})
    private List<CmnAdvert> mAdverts;

    /**
     * The key categoryId lands in mCategory and is read through getCategory. It carries an id
     * string, not a Category object.
     */
    @SerializedName(value = "categoryId", alternate = {})
    private String mCategory;

    @SerializedName(value = "categorys", alternate = {})
    private List<Category> mCategories;

    @SerializedName(value = "infoList", alternate = {})
    private BasePageEntity<CmnInformationSummary> mInformations;

    public List<CmnAdvert> getAdverts() {
        return mAdverts;
    }

    public String getCategory() {
        return mCategory;
    }

    public List<Category> getCategories() {
        return mCategories;
    }

    public BasePageEntity<CmnInformationSummary> getInformations() {
        return mInformations;
    }


    public static class Category {
        @SerializedName(value = "categoryId", alternate = {})
        private String mCategoryId;

        @SerializedName(value = "categoryName", alternate = {})
        private String mCategoryName;

        /**
         * isChoice is kept as the raw int from the response. The getter does not turn it into a
         * boolean, so callers compare the number themselves.
         */
        @SerializedName(value = "isChoice", alternate = {})
        private int mIsChoice;

        public String getCategoryId() {
            return mCategoryId;
        }

        public String getCategoryName() {
            return mCategoryName;
        }

        public int getIsChoice() {
            return mIsChoice;
        }
    }
}
