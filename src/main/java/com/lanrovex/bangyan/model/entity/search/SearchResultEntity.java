/*
 * Groups a search result into six sections: course albums, teachers, questions, activities,
 * evaluations and articles. Each section is an inner class that pairs a list of items with a
 * hasMore flag. The outer class stores one instance of each section through getters and setters.
 * Sections stay null until set, and hasMore defaults to false. Item types come from the search,
 * tutor and campaign packages, so changing those classes changes what each section holds.
 */
package com.lanrovex.bangyan.model.entity.search;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.campaign.Campaign;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;

import java.util.List;

public class SearchResultEntity extends BaseEntity {

    /**
     * Each section field stays null until its setter is called, so callers must null-check a
     * section before reading its list.
     */
    private CourseAlbums courseAlbums;
    private Teachers teachers;
    private QAs qas;
    private Activitys activitys;
    /**
     * The field is named evaluations but its type is the inner class Evaluation; the getter and
     * setter follow the field name.
     */
    private Evaluation evaluations;
    private Info infos;

    public CourseAlbums getCourseAlbums() {
        return courseAlbums;
    }

    public void setCourseAlbums(CourseAlbums courseAlbums) {
        this.courseAlbums = courseAlbums;
    }

    public Teachers getTeachers() {
        return teachers;
    }

    public void setTeachers(Teachers teachers) {
        this.teachers = teachers;
    }

    public QAs getQas() {
        return qas;
    }

    public void setQas(QAs qas) {
        this.qas = qas;
    }

    public Activitys getActivitys() {
        return activitys;
    }

    public void setActivitys(Activitys activitys) {
        this.activitys = activitys;
    }

    public Evaluation getEvaluations() {
        return evaluations;
    }

    public void setEvaluations(Evaluation evaluations) {
        this.evaluations = evaluations;
    }

    public Info getInfos() {
        return infos;
    }

    public void setInfos(Info infos) {
        this.infos = infos;
    }

    /**
     * Unlike the other sections, its fields have package-private access rather than private, so
     * code in this package can read them directly.
     */
    public class CourseAlbums {
        boolean hasMore;
        /**
         * Reuses the course item type from TutorDetailCourseEntity, so course entries here have
         * the same shape as those on tutor detail.
         */
        List<TutorDetailCourseEntity.CourseEntity> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<TutorDetailCourseEntity.CourseEntity> getList() {
            return list;
        }

        public void setList(List<TutorDetailCourseEntity.CourseEntity> list) {
            this.list = list;
        }
    }

    public class Teachers {

        private boolean hasMore;
        private List<TutorCategoryListItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<TutorCategoryListItem> getList() {
            return list;
        }

        public void setList(List<TutorCategoryListItem> list) {
            this.list = list;
        }
    }


    /**
     * Its list holds SearchQuestionItem entries from this same package.
     */
    public class QAs {

        private boolean hasMore;
        private List<SearchQuestionItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<SearchQuestionItem> getList() {
            return list;
        }

        public void setList(List<SearchQuestionItem> list) {
            this.list = list;
        }
    }

    /**
     * Reuses the campaign activity item type, so activities found by search have the same shape as
     * campaign activities.
     */
    public class Activitys {

        private boolean hasMore;
        private List<Campaign.ActivitysBean> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<Campaign.ActivitysBean> getList() {
            return list;
        }

        public void setList(List<Campaign.ActivitysBean> list) {
            this.list = list;
        }
    }



    /**
     * All six section classes are non-static, so each instance needs an enclosing
     * SearchResultEntity instance to be created.
     */
    public class Evaluation {

        private boolean hasMore;
        private List<SearchEvaluationItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<SearchEvaluationItem> getList() {
            return list;
        }

        public void setList(List<SearchEvaluationItem> list) {
            this.list = list;
        }
    }

    /**
     * Holds article items and is read through getInfos. As with every section, getList returns the
     * stored list itself rather than a copy.
     */
    public class Info {

        private boolean hasMore;
        private List<SearchArticleItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<SearchArticleItem> getList() {
            return list;
        }

        public void setList(List<SearchArticleItem> list) {
            this.list = list;
        }
    }

}
