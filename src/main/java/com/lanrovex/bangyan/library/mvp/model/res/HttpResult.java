/*
 * Gson-mapped response envelope: the JSON field "body" maps into T and "head" into V, with plain
 * getters and setters.
 */
package com.lanrovex.bangyan.library.mvp.model.res;

import com.google.gson.annotations.SerializedName;

public class HttpResult<T,V> {

    @SerializedName("body")
    private T mBody;
    @SerializedName("head")
    private V mHead;

    public T getBody() {
        return mBody;
    }

    public void setBody(T body) {
        this.mBody = body;
    }

    public V getHead() {
        return mHead;
    }

    public void setHead(V head) {
        this.mHead = head;
    }
}
