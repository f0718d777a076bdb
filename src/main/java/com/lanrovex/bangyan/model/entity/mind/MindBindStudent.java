/*
 * Read-only reply that holds a single int code.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Reply of binding a student: code 0 bound, 50303/50305/50306 the server's refusals.
 */
public class MindBindStudent extends BaseEntity {
    /**
     * Because this is an int, a missing value reads as 0, the same as bound.
     */
    private int code;

    public int getCode() {
        return code;
    }
}
