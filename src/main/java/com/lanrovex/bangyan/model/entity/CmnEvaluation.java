/*
 * Holds one evaluation item parsed from JSON by Gson; each @SerializedName key fills the matching
 * m-prefixed field, and the three flags use 0 and 1.
 */
package com.lanrovex.bangyan.model.entity;

import com.google.gson.annotations.SerializedName;

public class CmnEvaluation {
    /**
     * Either the "cover" or the "pic" key fills this field, so both response shapes supply the
     * image.
     */
    @SerializedName(value = "cover", alternate = {"pic"})
    private String mCover;
    @SerializedName(value = "price")
    private double mPrice;
    @SerializedName(value = "title")
    private String mTitle;
    /**
     * Number of people who bought this evaluation.
     */
    @SerializedName(value = "num")//购买的人数
    private int mNum;
    @SerializedName(value = "evaluationId")
    private String mEvaluationId;
    @SerializedName(value = "content")
    private String mContent;
    /**
     * Only isBuy has a setter, so the purchase state can be changed locally after parsing while
     * the other fields stay as parsed.
     */
    @SerializedName(value = "isBuy")//0 未购买 1 购买
    private int isBuy;
    @SerializedName(value = "isVip")
    private int isVip;//0 不是vip 1 vip
    @SerializedName(value = "isFree")
    private int isFree;//0 不免费 1 免费

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsFree() {
        return isFree;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public int getIsVip() {
        return isVip;
    }

    public double getPrice() {
        return mPrice;
    }

    public String getContent() {
        return mContent;
    }

    public String getCover() {
        return mCover;
    }

    public String getEvaluationId() {
        return mEvaluationId;
    }

    public int getNum() {
        return mNum;
    }

    public String getTitle() {
        return mTitle;
    }
}
