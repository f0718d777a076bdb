/*
 * Read-only reply with one int flag.
 */
package com.lanrovex.bangyan.model.entity.mind;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Whether the user has bound a student (isBind 1).
 */
public class MindEvaluatingIsBind extends BaseEntity {
    /**
     * Defaults to 0 when unset, which reads as not bound.
     */
    private int isBind;

    public int getIsBind() {
        return isBind;
    }
}
