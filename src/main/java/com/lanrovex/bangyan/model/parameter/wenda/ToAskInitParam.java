/*
 * Carries a single member id; @SerializedName makes its JSON key memberId whatever the Java field
 * is called.
 */
package com.lanrovex.bangyan.model.parameter.wenda;

import com.google.gson.annotations.SerializedName;

public class ToAskInitParam {
    @SerializedName("memberId")
    private String memeberId;

    public ToAskInitParam(String memeberId) {
        this.memeberId = memeberId;
    }
}
