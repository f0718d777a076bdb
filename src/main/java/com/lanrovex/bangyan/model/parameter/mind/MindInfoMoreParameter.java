/*
 * Paged request with no fields of its own; page and rows go to the base class.
 */
package com.lanrovex.bangyan.model.parameter.mind;

import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class MindInfoMoreParameter extends PageParameter{
    public MindInfoMoreParameter(int page, int rows) {
        super(page, rows);
    }
}
