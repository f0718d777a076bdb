/*
 * Carries one article id, serialized under "infoId", for an article detail request.
 */
package com.lanrovex.bangyan.model.parameter.information;

import com.google.gson.annotations.SerializedName;

/**
 * Description 资讯详情请求参数
 */
public class InfoDetailParameter {
    @SerializedName("infoId")
    String infoId;

    public InfoDetailParameter(String infoId) {
        this.infoId = infoId;
    }
}
