/*
 * Holds three lists: TutorCategory entries plus two lists of the nested Teacher type, one under
 * goldTeachers and one under newTeachers. Unlike the paged holders in this package, these lists
 * carry no hasMore flag, and each is null until its setter runs.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorHomeEntity extends BaseEntity {

    private List<TutorCategory> categorys;

    private List<Teacher> goldTeachers;

    private List<Teacher> newTeachers;


    public List<TutorCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<TutorCategory> categorys) {
        this.categorys = categorys;
    }

    public List<Teacher> getGoldTeachers() {
        return goldTeachers;
    }

    public void setGoldTeachers(List<Teacher> goldTeachers) {
        this.goldTeachers = goldTeachers;
    }

    public List<Teacher> getNewTeachers() {
        return newTeachers;
    }

    public void setNewTeachers(List<Teacher> newTeachers) {
        this.newTeachers = newTeachers;
    }

    /**
     * Teacher keeps four strings, including memberId. As a non-static inner class it can only be
     * created with an enclosing TutorHomeEntity, for example home.new Teacher().
     */
    public class Teacher {
        private String jobDesc;
        private String memberId;
        private String photo;
        private String realName;

        public String getJobDesc() {
            return jobDesc;
        }

        public void setJobDesc(String jobDesc) {
            this.jobDesc = jobDesc;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
