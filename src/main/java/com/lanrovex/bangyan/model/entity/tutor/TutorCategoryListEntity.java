/*
 * Wraps a list of TutorCategoryListItem entries in a nested ColumnTeachers holder that pairs the
 * list with a hasMore flag. Readers call getColumnTeachers and then getList or isHasMore. Either
 * level is null if never set, and hasMore defaults to false.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorCategoryListEntity extends BaseEntity {

    private ColumnTeachers columnTeachers;

    public ColumnTeachers getColumnTeachers() {
        return columnTeachers;
    }

    public void setColumnTeachers(ColumnTeachers columnTeachers) {
        this.columnTeachers = columnTeachers;
    }

    public class ColumnTeachers {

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
