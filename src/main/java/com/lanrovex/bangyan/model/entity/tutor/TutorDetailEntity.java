/*
 * Holds a tutor's profile for the detail screen: name, photo, job, brief, fans and whether the
 * user follows the tutor.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A tutor's profile as the tutor detail screen shows it; isConcern "1" means followed.
 */
public class TutorDetailEntity extends BaseEntity {
    private String realName;
    private String photo;
    private String jobDesc;
    private String brief;
    private String fans;
    /**
     * isConcern is text, so "1".equals(getIsConcern()) tests for followed and also treats null as
     * not followed.
     */
    private String isConcern;

    public String getRealName() {
        return realName;
    }

    public String getPhoto() {
        return photo;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public String getBrief() {
        return brief;
    }

    public String getFans() {
        return fans;
    }

    public String getIsConcern() {
        return isConcern;
    }
}
