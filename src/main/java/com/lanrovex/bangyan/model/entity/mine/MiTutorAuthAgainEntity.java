/*
 * Holds the authentication data a tutor sent earlier, so the screen can show it again for
 * correction. Every field is a String with only a getter, so code can read these values but never
 * change them.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * What a tutor sent for authentication, shown again to correct it.
 */
public class MiTutorAuthAgainEntity extends BaseEntity {
    private String realName;
    private String idCard;
    /**
     * idCardPic1 holds one ID card picture as a single string, and the class has no second picture
     * field.
     */
    private String idCardPic1;
    private String brief;
    private String experience;
    private String jobDesc;
    /**
     * certificate is one string like the rest, and this class neither splits it nor checks it.
     */
    private String certificate;

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardPic1() {
        return idCardPic1;
    }

    public String getBrief() {
        return brief;
    }

    public String getExperience() {
        return experience;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public String getCertificate() {
        return certificate;
    }
}
