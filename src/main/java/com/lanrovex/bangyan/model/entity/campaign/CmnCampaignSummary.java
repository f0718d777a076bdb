/*
 * Carries the id, name, guidance text and picture of one featured campaign as read-only strings
 * with no setters.
 */
package com.lanrovex.bangyan.model.entity.campaign;

/**
 * The campaign a home page features.
 */
public class CmnCampaignSummary {
    /**
     * The id to open the campaign with; it is null if never filled.
     */
    private String activityId;
    private String activityName;
    private String guidance;
    private String pic;

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getGuidance() {
        return guidance;
    }

    public String getPic() {
        return pic;
    }
}
