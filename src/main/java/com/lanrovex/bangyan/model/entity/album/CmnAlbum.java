/*
 * Full album record: every CmnAlbumSummary field plus a recommendation count, a description and
 * teacher details. Gson fills inherited and own fields from one JSON object, so no key declared
 * here may repeat a key of the parent class.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.google.gson.annotations.SerializedName;

public class CmnAlbum extends CmnAlbumSummary{
    /**推荐数量*/
    @SerializedName(value = "recommendNum",alternate = {})
    private int mRecommendNum;
    /**课程描述*/
    @SerializedName(value = "desc",alternate = "recommendDesc")
    private String mDesc;
    /**老师名字*/
    @SerializedName(value = "realName",alternate = {})
    private String mRealName;
    /**老师介绍*/
    @SerializedName(value = "drama",alternate = {})
    private String mDrama;

    public int getRecommendNum() {
        return mRecommendNum;
    }

    /**
     * Gson fills this from either "desc" or "recommendDesc", so replies using either key land in
     * the same field.
     */
    public String getDesc() {
        return mDesc;
    }

    public String getRealName() {
        return mRealName;
    }

    public String getDrama() {
        return mDrama;
    }
}
