/*
 * Maps one information item from JSON through Gson. Each field takes the key named in its
 * @SerializedName, and the empty alternate arrays mean no other key name is accepted. String
 * fields stay null when their key is absent, while mReadNum falls back to 0.
 */
package com.lanrovex.bangyan.model.entity.information;

import com.google.gson.annotations.SerializedName;

public class CmnInformationSummary {
    @SerializedName(value = "releaseTime", alternate = {})
    private String mReleaseTime;

    @SerializedName(value = "guidance", alternate = {})
    private String mGuidance;

    @SerializedName(value = "infoId", alternate = {})
    private String mInfoId;

    @SerializedName(value = "pic", alternate = {})
    private String mPic;

    @SerializedName(value = "readNum", alternate = {})
    private int mReadNum;

    @SerializedName(value = "title", alternate = {})
    private String mTitle;

    /**
     * The same key name also fills the category name on InformationHomeRes.Category.
     */
    @SerializedName(value = "categoryName", alternate = {})
    private String mCategoryName;

    public String getReleaseTime() {
        return mReleaseTime;
    }

    public String getGuidance() {
        return mGuidance;
    }

    public String getInfoId() {
        return mInfoId;
    }

    public String getPic() {
        return mPic;
    }

    public int getReadNum() {
        return mReadNum;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getCategoryName() {
        return mCategoryName;
    }

}
