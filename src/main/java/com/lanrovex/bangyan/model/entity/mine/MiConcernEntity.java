/*
 * Holds a list of followed-user rows, each a ConcernItem made only of string fields with plain
 * getters and setters. The list is null until set, and its getter returns the stored list itself,
 * so edits made through it change this entity.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**关注的人页面*/
public class MiConcernEntity extends BaseEntity {
    private List<ConcernItem> list;

    public List<ConcernItem> getList() {
        return list;
    }

    public void setList(List<ConcernItem> list) {
        this.list = list;
    }

    /**
     * Inner rather than static, so a ConcernItem made with new needs an enclosing MiConcernEntity
     * instance.
     */
    public class ConcernItem{
        private String brief;//简介
        /**
         * The fan count is a string, so sorting by it or doing arithmetic on it needs parsing
         * first.
         */
        private String fans;//粉丝数量
        private String jobDesc;//职业描述
        private String memberId;//用户Id
        private String photo;//用户头像
        private String realName;//用户名字

        public String getBrief() {
            return brief;
        }

        public void setBrief(String brief) {
            this.brief = brief;
        }

        public String getFans() {
            return fans;
        }

        public void setFans(String fans) {
            this.fans = fans;
        }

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
