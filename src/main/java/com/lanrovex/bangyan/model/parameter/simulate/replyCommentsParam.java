/*
 * Request body combining a reply with paging: a type code, the content, the member, business and
 * comment ids, and page and rows.
 */
package com.lanrovex.bangyan.model.parameter.simulate;

import com.google.gson.annotations.SerializedName;

public class replyCommentsParam {
    @SerializedName("type")
    Integer type;
    @SerializedName("content")
    String content;
    @SerializedName("memberId")
    String memberId;
    @SerializedName("businessId")
    String businessId;
    @SerializedName("commentId")
    String commentId;
    @SerializedName("page")
    Integer page;
    @SerializedName("rows")
    Integer rows;

    /**
     * The constructor takes memberId before businessId, the reverse of
     * SubmitSimulateCommentsParam, so callers must follow this signature when passing the two ids.
     */
    public replyCommentsParam(Integer type, String content, String memberId, String businessId, String commentId, Integer page, Integer rows) {
        this.type = type;
        this.content = content;
        this.memberId = memberId;
        this.businessId = businessId;
        this.commentId = commentId;
        this.page = page;
        this.rows = rows;
    }
}
