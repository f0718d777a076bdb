/*
 * Gson target for a reply whose "albumList" object is one page of full CmnAlbum records, read
 * through getAlbums.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

public class AlbumCategoryListRes{
    @SerializedName(value = "albumList", alternate = "")
    private BasePageEntity<CmnAlbum> mAlbums;

    public BasePageEntity<CmnAlbum> getAlbums() {
        return mAlbums;
    }

}
