/*
 * Holds the filter options for the mock exam list in three lists: schools, grades and subjects.
 * Each option has an id, a name and a selected flag. The flag starts false, as booleans do in
 * Java, so nothing is chosen when the lists arrive; the screen then marks choices through
 * setSelected.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * Filter options of the mock exam list: schools, grades and subjects; selected is kept on the
 * client only.
 */
public class SiSimulateSearchOptionsEntity extends BaseEntity {
    /**
     * Each list stays null unless filled, so check for null before iterating.
     */
    private List<Schools> schools;
    private List<Grades> grades;
    private List<Subjects> subjects;

    public List<Schools> getSchools() {
        return schools;
    }

    public List<Grades> getGrades() {
        return grades;
    }

    public List<Subjects> getSubjects() {
        return subjects;
    }

    /**
     * A school option.
     */
    public static class Schools {
        private String schoolId;
        private String schoolName;
        private boolean selected;

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Selecting one school does not clear the others. Any single-choice rule must be kept by
         * the caller, which unsets the previous choice first.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A grade option.
     */
    public static class Grades {
        private String gradeId;
        private String gradeName;
        private boolean selected;

        public String getGradeId() {
            return gradeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        /**
         * This acts like the school setter: it changes only this grade's flag and leaves the other
         * grades as they are.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /**
     * A subject option.
     */
    public static class Subjects {
        private String subjectId;
        private String subjectName;
        private boolean selected;

        public String getSubjectId() {
            return subjectId;
        }

        public String getSubjectName() {
            return subjectName;
        }

        /**
         * This changes only this subject's flag. Clearing the other subjects is left to the
         * caller.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
