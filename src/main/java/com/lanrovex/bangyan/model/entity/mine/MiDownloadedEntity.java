/*
 * Wraps the list of DownloadItem records, with no paging flag.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The user's download records kept by the server.
 */
public class MiDownloadedEntity extends BaseEntity {
    /**
     * Null if the reply had none.
     */
    private List<DownloadItem> list;

    public List<DownloadItem> getList() {
        return list;
    }
}
