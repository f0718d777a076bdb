/*
 * Read-only reply holder in which every field is a String, with no setters or logic.
 */
package com.lanrovex.bangyan.model.entity.album;

import com.google.gson.annotations.SerializedName;
import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * WeChat pay order reply: the order id and the fields WXPayBuilder signs with.
 * "package" is a Java keyword, so the key is read into package1.
 */
public class PayEntity extends BaseEntity {
    private String orderId;
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson binds the JSON key "package" to this field; without the annotation it would look for
     * "package1" and the field would stay null.
     */
    @SerializedName("package")
    private String package1;
    private String noncestr;
    /**
     * timestamp is kept as text, not as a number.
     */
    private String timestamp;
    private String sign;

    public String getOrderId() {
        return orderId;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackage1() {
        return package1;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
