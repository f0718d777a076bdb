/*
 * Gson target for the book hall home reply: adverts, a category list, the id of the default
 * category and one page of book lists. Category and Books are static nested types, so Gson can
 * create them without an outer instance. The default category id arrives under its own key, while
 * each Category also carries an isChoice flag; the code does not link the two, so a caller marking
 * the selected tab has to pick one of these sources.
 */
package com.lanrovex.bangyan.model.entity.book;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.CmnAdvert;
import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

import java.util.List;

/**
 * Description : 荐书馆首页
 */

public class BooksHomeRes{

    /**轮播图*/
    @SerializedName(value = "adverts",alternate = {})
    private List<CmnAdvert> mAdverts;
    /**分类目录*/
    @SerializedName(value = "categorys",alternate = {})
    private List<Category> mCategories;
    /**默认分类id*/
    @SerializedName(value = "categoryId",alternate = {})
    private String mCategory;
    /**对应分类的书单*/
    @SerializedName(value = "bookList",alternate = {})
    private BasePageEntity<Books> mBook;

    public List<CmnAdvert> getAdverts() {
        return mAdverts;
    }

    /**
     * Returns the "categoryId" value, a plain id string and not a Category object.
     */
    public String getCategory() {
        return mCategory;
    }

    public List<Category> getCategories() {
        return mCategories;
    }

    /**
     * One page of Books; the page object also carries the reply's hasMore flag.
     */
    public BasePageEntity<Books> getBooks() {
        return mBook;
    }

    /**
     * A home page tab entry with id, name and a selection flag.
     */
    public static class Category{
        /**目录id*/
        @SerializedName(value = "categoryId",alternate = {})
        private String mCategoryId;
        /**目录name*/
        @SerializedName(value = "categoryName",alternate = {})
        private String mCategoryName;
        /**是否默认选中*/
        @SerializedName(value = "isChoice",alternate = {})
        private int mIsChoice;

        public String getCategoryId() {
            return mCategoryId;
        }

        public String getCategoryName() {
            return mCategoryName;
        }

        /**
         * Raw int from "isChoice"; Gson leaves it 0 when the key is absent.
         */
        public int getIsChoice() {
            return mIsChoice;
        }
    }

    /**
     * A book list summary for the home page. Besides the fields CmnBooksSummary also has, it holds
     * categoryName, payNum, summary and target, but it does not extend that class.
     */
    public static class Books{
        /**书单id*/
        @SerializedName(value = "bookListId",alternate = {})
        private String mBookId;
        /**目录name*/
        @SerializedName(value = "categoryName",alternate = {})
        private String mCategoryName;
        @SerializedName(value = "payNum",alternate = {})
        private int mPayNum;
        /**书单封面*/
        @SerializedName(value = "pic",alternate = {})
        private String mCover;
        /**介绍*/
        @SerializedName(value = "referee",alternate = {})
        private String mReferee;
        /**标题*/
        @SerializedName(value = "title",alternate = {})
        private String mTitle;
        /**简述*/
        @SerializedName(value = "summary", alternate = {})
        private String mSummary;
        /**目标*/
        @SerializedName(value = "target", alternate = {})
        private String mTarget;

        public String getTarget() {
            return mTarget;
        }

        /**
         * This is the only setter in the file, so callers can overwrite the target text after
         * decoding; Gson writes the field directly and does not call this method.
         */
        public void setTarget(String mTarget) {
            this.mTarget = mTarget;
        }

        /**
         * The id comes from the "bookListId" key.
         */
        public String getBookId() {
            return mBookId;
        }

        public String getCategoryName() {
            return mCategoryName;
        }

        public int getPayNum() {
            return mPayNum;
        }

        public String getCover() {
            return mCover;
        }

        public String getReferee() {
            return mReferee;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getSummary() {
            return mSummary;
        }
    }

}
