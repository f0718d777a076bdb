/*
 * Extends the information summary with an author string, bound to the JSON key author.
 */
package com.lanrovex.bangyan.model.entity.information;

import com.google.gson.annotations.SerializedName;

public class CmnInformation extends CmnInformationSummary {
    @SerializedName(value = "author", alternate = {})
    private String mAuthor;

    public String getAuthor() {
        return mAuthor;
    }
}
