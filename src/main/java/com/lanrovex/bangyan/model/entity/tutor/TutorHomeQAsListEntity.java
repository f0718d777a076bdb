/*
 * Wraps a single list of TutorHomeQAsItem entries under fameTeacherQAs, with no hasMore flag. The
 * list is null until setFameTeacherQAs is called.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorHomeQAsListEntity extends BaseEntity {

    private List<TutorHomeQAsItem> fameTeacherQAs;

    public List<TutorHomeQAsItem> getFameTeacherQAs() {
        return fameTeacherQAs;
    }

    public void setFameTeacherQAs(List<TutorHomeQAsItem> fameTeacherQAs) {
        this.fameTeacherQAs = fameTeacherQAs;
    }
}
