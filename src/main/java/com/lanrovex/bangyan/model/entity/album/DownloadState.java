package com.lanrovex.bangyan.model.entity.album;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Description : 下载回调
 */

public class DownloadState extends BaseEntity{
}
