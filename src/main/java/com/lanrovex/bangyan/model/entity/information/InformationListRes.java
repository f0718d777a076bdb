/*
 * Wraps one page of full information items, which include authors. The page is read from the JSON
 * key hotList and returned unchanged by getHots.
 */
package com.lanrovex.bangyan.model.entity.information;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.base.BasePageEntity;

public class InformationListRes {
    @SerializedName(value = "hotList", alternate = {})
    private BasePageEntity<CmnInformation> mHots;

    public BasePageEntity<CmnInformation> getHots() {
        return mHots;
    }
}
