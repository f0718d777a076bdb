/*
 * Detail reply for one book list. It inherits id, cover, referee and title from CmnBooksSummary
 * and adds shop codes, a pay count, a summary, the "target" text and a list of CmnBook entries.
 * Gson fills both class levels from one JSON object, so no key here may repeat a parent key.
 */
package com.lanrovex.bangyan.model.entity.book;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Description : 书单返回数据
 */

public class BooksRes extends CmnBooksSummary{

    /**淘宝*/
    @SerializedName(value = "tbCode",alternate = {})
    private String mTbCode;
    /**京东*/
    @SerializedName(value = "jdCode", alternate = {})
    private String mJdCode;

    @SerializedName(value = "payNum", alternate = {})
    private int payNum;
    /**简述*/
    @SerializedName(value = "summary", alternate = {})
    private String mSummary;
    @SerializedName(value = "target", alternate = {})
    private String mReason;
    /**书单内容*/
    @SerializedName(value = "bookList", alternate = {})
    private List<CmnBook> mContent;

    public List<CmnBook> getContent() {
        return mContent;
    }
    public String getJdCode() {
        return mJdCode;
    }

    public int getPayNum() {
        return payNum;
    }

    public String getSummary() {
        return mSummary;
    }

    public String getTbCode() {
        return mTbCode;
    }

    /**
     * Returns the text from the "target" key, exposed under a different name.
     */
    public String getReason() {
        return mReason;
    }
}
