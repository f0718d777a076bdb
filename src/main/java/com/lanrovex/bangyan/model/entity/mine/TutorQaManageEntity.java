/*
 * Models a paged list of question items. The entity holds a Questions object, which pairs hasMore
 * with a list of QaManageItem rows. Each row keeps answer time, description, people count, photo,
 * title, id and type, all as strings. Every method is a plain accessor, so nothing is validated or
 * derived.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorQaManageEntity extends BaseEntity {

    private Questions questions;

    public Questions getQuestions() {
        return questions;
    }

    public void setQuestions(Questions questions) {
        this.questions = questions;
    }

    /**
     * Inner class, so instances need an enclosing TutorQaManageEntity.
     */
    public class Questions{
        private boolean hasMore;
        private List<QaManageItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<QaManageItem> getList() {
            return list;
        }

        public void setList(List<QaManageItem> list) {
            this.list = list;
        }
    }

    /**
     * Also an inner class of the outer entity rather than of Questions. Its instances are
     * therefore bound to a TutorQaManageEntity, not to the Questions page that lists them.
     */
    public class QaManageItem {
        private String ansTime;
        private String desc;
        /**
         * Stays a String, so the count must be parsed before any numeric use.
         */
        private String numPeople;
        private String photo;
        private String qTitle;
        private String qaId;
        /**
         * A String here, unlike the int type field in MiMyQuestionEntity.
         */
        private String type;

        public String getAnsTime() {
            return ansTime;
        }

        public void setAnsTime(String ansTime) {
            this.ansTime = ansTime;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getNumPeople() {
            return numPeople;
        }

        public void setNumPeople(String numPeople) {
            this.numPeople = numPeople;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getqTitle() {
            return qTitle;
        }

        public void setqTitle(String qTitle) {
            this.qTitle = qTitle;
        }

        public String getQaId() {
            return qaId;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
