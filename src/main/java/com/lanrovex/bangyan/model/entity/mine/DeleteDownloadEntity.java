package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**下载页面删除下载项后返回的信息*/
public class DeleteDownloadEntity extends BaseEntity {
}
