/*
 * Gson target for a reply whose "courseList" object is a page of CmnAlbumSummary records; the JSON
 * key differs from the getter name.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

public class AlbumListRes {

    @SerializedName(value = "courseList", alternate = "")
    private BasePageEntity<CmnAlbumSummary> mAlbums;

    public BasePageEntity<CmnAlbumSummary>getAlbums() {
        return mAlbums;
    }

}
