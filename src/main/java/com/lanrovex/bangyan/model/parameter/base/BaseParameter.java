/*
 * Wraps any request payload for Gson as a JSON object with a "body" field of type T and a "head"
 * field holding a HeadParameter.
 */
package com.lanrovex.bangyan.model.parameter.base;

import com.google.gson.annotations.SerializedName;

public class BaseParameter<T> {
    @SerializedName("body")
    private T mBody;
    @SerializedName("head")
    private HeadParameter mHead;

    /**
     * The no-argument form builds a fresh default header, so every request gets device and token
     * data unless a header is passed in.
     */
    public BaseParameter() {
        mHead = new HeadParameter();
    }

    /**
     * The given header is stored as is, with no default filled in.
     */
    public BaseParameter(HeadParameter header) {
        mHead = header;
    }

    public T getBody() {
        return mBody;
    }

    public void setBody(T body) {
        mBody = body;
    }
}
