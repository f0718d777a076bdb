/*
 * Carries one campaign id, serialized under "activityId".
 */
package com.lanrovex.bangyan.model.parameter.campaign;

import com.google.gson.annotations.SerializedName;

public class CampaignIdParam {
    @SerializedName("activityId")
    private String mId;

    public CampaignIdParam(String Campaignid) {
        mId = Campaignid;
    }
}
