/*
 * Read-only holder for one sign-up; the tickets are a plain array rather than a List.
 */
package com.lanrovex.bangyan.model.entity.campaign;

/**
 * The user's sign-up for a campaign, with its tickets.
 */
public class CampaignEnrollInfo {
    private String activityName;
    private String createTime;
    /**
     * num is an int and cost a double; nothing here ties num to the number of tickets.
     */
    private int num;
    private double cost;
    private String activityPlace;
    private String startDate;
    private String endDate;
    /**
     * null until filled; when present, its length is the number of tickets.
     */
    private Ticket[] tickets;

    public String getActivityName() {
        return activityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getNum() {
        return num;
    }

    public double getCost() {
        return cost;
    }

    public String getActivityPlace() {
        return activityPlace;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public Ticket[] getTickets() {
        return tickets;
    }

    /**
     * A ticket code; isUse 1 means used.
     */
    public static class Ticket {
        private int isUse;
        private String ticket;

        /**
         * Returns the int flag under a boolean-style name, so test isUse() == 1; isUse() alone
         * does not compile as a condition.
         */
        public int isUse() {
            return isUse;
        }

        public String getTicket() {
            return ticket;
        }
    }
}
