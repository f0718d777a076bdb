/*
 * Wraps one page of TutorCategoryListItem entries and a hasMore flag inside a NewTeachers holder;
 * the outer object only stores and returns that holder.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategoryListItem;

import java.util.List;

public class MiVipQaListEntity extends BaseEntity {

    private NewTeachers newTeachers;

    public NewTeachers getNewTeachers() {
        return newTeachers;
    }

    public void setNewTeachers(NewTeachers newTeachers) {
        this.newTeachers = newTeachers;
    }

    /**
     * This is an inner (non-static) class, so each instance is tied to an enclosing
     * MiVipQaListEntity, and code outside must create it as outer.new NewTeachers().
     */
    public class NewTeachers {
        /**
         * False until setHasMore is called.
         */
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
}
