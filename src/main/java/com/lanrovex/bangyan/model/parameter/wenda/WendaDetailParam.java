/*
 * Wraps one id under the JSON key qaId; it is set in the constructor and has no setter.
 */
package com.lanrovex.bangyan.model.parameter.wenda;

import com.google.gson.annotations.SerializedName;

public class WendaDetailParam {
    @SerializedName("qaId")
    private String qaId;

    public WendaDetailParam(String qaId) {
        this.qaId = qaId;
    }
}
