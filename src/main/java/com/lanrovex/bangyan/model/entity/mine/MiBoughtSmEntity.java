/*
 * Models a paged list of purchased exercise sets: the entity holds an ExercisesList, which holds a
 * hasMore flag and a list of BoughtSmItem rows. Every item field, including cost and isFree, is a
 * string stored and returned unchanged, so callers do any numeric or flag handling. ExercisesList
 * and BoughtSmItem are inner, not static, classes, so creating one with new needs an enclosing
 * MiBoughtSmEntity.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**已购习题*/
public class MiBoughtSmEntity extends BaseEntity {
    private ExercisesList exercisesList;

    public ExercisesList getExercisesList() {
        return exercisesList;
    }

    public void setExercisesList(ExercisesList exercisesList) {
        this.exercisesList = exercisesList;
    }

    public class ExercisesList {
        /**
         * Set when more pages exist. The primitive defaults to false, so an unset value reads as
         * the last page.
         */
        private boolean hasMore;
        private List<BoughtSmItem> list;

        public List<BoughtSmItem> getList() {
            return list;
        }

        public void setList(List<BoughtSmItem> list) {
            this.list = list;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    public class BoughtSmItem {
        private String buyTime;
        private String cost;
        private String cover;
        private String exercisesId;
        /**
         * isFree is text here, unlike the int isFree of CmnSelfEvaluation, so checks on it must
         * compare strings, not numbers.
         */
        private String isFree;
        private String memPropertyId;
        private String title;

        public String getBuyTime() {
            return buyTime;
        }

        public void setBuyTime(String buyTime) {
            this.buyTime = buyTime;
        }

        public String getCost() {
            return cost;
        }

        public void setCost(String cost) {
            this.cost = cost;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getExercisesId() {
            return exercisesId;
        }

        public void setExercisesId(String exercisesId) {
            this.exercisesId = exercisesId;
        }

        public String getIsFree() {
            return isFree;
        }

        public void setIsFree(String isFree) {
            this.isFree = isFree;
        }

        public String getMemPropertyId() {
            return memPropertyId;
        }

        public void setMemPropertyId(String memPropertyId) {
            this.memPropertyId = memPropertyId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
