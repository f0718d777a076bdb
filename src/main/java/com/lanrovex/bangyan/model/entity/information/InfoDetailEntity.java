package com.lanrovex.bangyan.model.entity.information;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

/**
 * Reply of the article detail request; the article itself is shown as an H5 page, so the reply
 * carries no fields the app reads.
 */
public class InfoDetailEntity extends BaseEntity {
}
