/*
 * Lists the complaint reasons a user can choose from when complaining about a course. Each reason
 * pairs its display text with an id.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The complaint reasons a user can pick for a course.
 */
public class FeedbackEntity extends BaseEntity {
    private List<Complaint> complaint;

    public List<Complaint> getComplaint() {
        return complaint;
    }

    /**
     * A complaint reason.
     */
    public static class Complaint {
        private String value;
        /**
         * value is the text of the reason, and dictionaryId is the id that goes with it.
         */
        private String dictionaryId;

        public String getValue() {
            return value;
        }

        public String getDictionaryId() {
            return dictionaryId;
        }
    }
}
