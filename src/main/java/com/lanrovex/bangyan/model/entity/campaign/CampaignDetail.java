/*
 * Read-only holder with no logic: price and type are numbers, while the sign-up values and content
 * are Strings.
 */
package com.lanrovex.bangyan.model.entity.campaign;

/**
 * Campaign detail: fee, state (type 1..5), the user's sign-up state and the HTML content.
 */
public class CampaignDetail {
    /**
     * A double, unlike the String prices of the lesson data, so it can be compared directly but
     * may show rounding when formatted.
     */
    private double price;
    private int type;
    /**
     * isEnrollDate and isEnroll are String flags, and remainder is text as well.
     */
    private String isEnrollDate;
    private String isEnroll;
    private String remainder;
    private String content;

    public double getPrice() {
        return price;
    }

    public int getType() {
        return type;
    }

    public String getIsEnrollDate() {
        return isEnrollDate;
    }

    public String getIsEnroll() {
        return isEnroll;
    }

    public String getRemainder() {
        return remainder;
    }

    public String getContent() {
        return content;
    }
}
