/*
 * Read-only header holder; both values are Strings with no parsing.
 */
package com.lanrovex.bangyan.model.entity.base;

import com.google.gson.annotations.SerializedName;

/**
 * 响应头：status为"200"表示成功，否则message是要给用户看的错误信息.
 */
public class HeadEntity extends BaseEntity {

    /**
     * The annotations bind the JSON keys "status" and "message" to the m-prefixed fields, so
     * renaming a field does not change what is parsed.
     */
    @SerializedName("status")
    private String mStatus;
    @SerializedName("message")
    private String mMessage;

    public String getStatus() {
        return mStatus;
    }

    public String getMessage() {
        return mMessage;
    }
}
