/*
 * Wraps one page of exercises: the outer class stores an AllExercises section that holds a list of
 * AllExercisesItem and a hasMore flag.
 */
package com.lanrovex.bangyan.model.entity.simulation;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class SiSimulateAllDataEntity extends BaseEntity {

    private AllExercises allExercises;


    public AllExercises getAllExercises() {
        return allExercises;
    }

    public void setAllExercises(AllExercises allExercises) {
        this.allExercises = allExercises;
    }


    /**
     * Non-static inner class; list starts null and hasMore false until set. getList returns the
     * stored list, not a copy.
     */
    public class AllExercises {
        private boolean hasMore;
        private List<AllExercisesItem> list;

        public List<AllExercisesItem> getList() {
            return list;
        }

        public void setList(List<AllExercisesItem> list) {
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
