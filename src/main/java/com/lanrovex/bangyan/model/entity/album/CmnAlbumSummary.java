/*
 * Compact album record of id, name, cover, free flag, count and price, all decoded by Gson. It is
 * the element type of AlbumListRes pages and the base class of CmnAlbum, so a field added here
 * also appears in every CmnAlbum.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.google.gson.annotations.SerializedName;

public class CmnAlbumSummary {
    /**专辑id*/
    @SerializedName(value = "albumId",alternate = {})
    private String mAlbumId;
    /**专辑名*/
    @SerializedName(value = "albumName",alternate = {})
    private String mAlbumName;
    /**封面*/
    @SerializedName(value = "cover",alternate = {})
    private String mCover;
    /**是否免费*/
    @SerializedName(value = "isFree",alternate = {})
    private int mIsFree;
    /**数量*/
    @SerializedName(value = "num",alternate = {})
    private int mNum;

    @SerializedName(value = "price",alternate = {})
    private float mPrice;

    public String getAlbumId() {
        return mAlbumId;
    }

    public String getAlbumName() {
        return mAlbumName;
    }

    public String getCover() {
        return mCover;
    }

    /**
     * Raw int from "isFree"; this code gives its values no meaning, and it stays 0 when the key is
     * absent.
     */
    public int getIsFree() {
        return mIsFree;
    }

    public int getNum() {
        return mNum;
    }

    public float getPrice() {
        return mPrice;
    }
}
