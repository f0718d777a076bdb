/*
 * Paged request whose only contents are the page and rows passed to the base class.
 */
package com.lanrovex.bangyan.model.parameter.mind;

import com.lanrovex.bangyan.model.parameter.base.PageParameter;

public class MindCourseListParameter extends PageParameter {
    public MindCourseListParameter(int page , int rows) {
        super(page , rows);
    }
}
