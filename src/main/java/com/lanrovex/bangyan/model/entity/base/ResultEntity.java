/*
 * Reuses HttpResult<T,V> under a local name and adds no members of its own.
 */
package com.lanrovex.bangyan.model.entity.base;

import com.lanrovex.bangyan.library.mvp.model.res.HttpResult;

public class ResultEntity<T,V> extends HttpResult<T,V> {
}
