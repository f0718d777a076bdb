/*
 * Read-only description of one recommended tutor: follower count, job, name, member id and photo.
 */
package com.lanrovex.bangyan.model.entity.career.careerTest;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * A tutor recommended with a test result.
 */
public class CTResultTutorData extends BaseEntity {
    /**
     * fans is text, so sorting by it needs parsing first; compared as strings, "9" comes after
     * "10".
     */
    private String fans;
    private String jobDesc;
    private String realName;
    private String memberId;
    private String photo;

    public String getFans() {
        return fans;
    }

    public String getJobDesc() {
        return jobDesc;
    }

    public String getRealName() {
        return realName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getPhoto() {
        return photo;
    }
}
