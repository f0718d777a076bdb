/*
 * Groups two teacher lists, each in its own nested holder that pairs a List<TutorCategoryListItem>
 * with a hasMore flag. The field and accessors named goldTeachers use the GoodTeacherEntity type,
 * and newTeachers uses NewTeachers. Both holders are non-static inner classes and need an
 * enclosing instance to be created.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorGoodTeacherListEntity extends BaseEntity {

    private GoodTeacherEntity goldTeachers;
    private NewTeachers newTeachers;

    public NewTeachers getNewTeachers() {
        return newTeachers;
    }

    public void setNewTeachers(NewTeachers newTeachers) {
        this.newTeachers = newTeachers;
    }

    public GoodTeacherEntity getGoldTeachers() {
        return goldTeachers;
    }

    public void setGoldTeachers(GoodTeacherEntity goldTeachers) {
        this.goldTeachers = goldTeachers;
    }

    /**
     * NewTeachers and GoodTeacherEntity have identical members but are separate types. One cannot
     * be passed where the other is expected, even though their lists hold the same item type.
     */
    public class NewTeachers {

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

    public class GoodTeacherEntity {

        private boolean hasMore;

        private List<TutorCategoryListItem> list;

        public List<TutorCategoryListItem> getList() {
            return list;
        }

        public void setList(List<TutorCategoryListItem> list) {
            this.list = list;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

    }
}
