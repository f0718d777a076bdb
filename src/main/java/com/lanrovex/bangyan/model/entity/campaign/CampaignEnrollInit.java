/*
 * Holds two ints, onceNum and remainder, through plain getters and setters; since they carry no
 * annotations, Gson would read them from keys of the same names.
 */
package com.lanrovex.bangyan.model.entity.campaign;

public class CampaignEnrollInit {

    private int onceNum;
    private int remainder;

    public int getOnceNum() {
        return onceNum;
    }

    public void setOnceNum(int onceNum) {
        this.onceNum = onceNum;
    }

    public int getRemainder() {
        return remainder;
    }

    public void setRemainder(int remainder) {
        this.remainder = remainder;
    }
}
