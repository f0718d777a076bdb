/*
 * Holds the question-and-answer home page data: a category list and one paged answers section with
 * a hasMore flag.
 */
package com.lanrovex.bangyan.model.entity.wenda;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorCategory;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;

import java.util.List;

/**
 * 问答首页
 */

public class WendaHomeEntity extends BaseEntity {
    /**
     * categorys has no access modifier, so classes in this package can read or write it directly,
     * bypassing the accessors.
     */
    List<TutorCategory> categorys;

    public List<TutorCategory> getCategorys() {
        return categorys;
    }

    public void setCategorys(List<TutorCategory> categorys) {
        this.categorys = categorys;
    }

    public AllAnswers getAllAnswers() {
        return allAnswers;
    }

    public void setAllAnswers(AllAnswers allAnswers) {
        this.allAnswers = allAnswers;
    }

    private AllAnswers  allAnswers;

    /**
     * Same shape as the AllAnswers in WendaCategoryListEntity but a distinct non-static inner
     * type, so objects of one cannot be assigned to the other.
     */
    public  class AllAnswers{
        private boolean hasMore;
        private List<TutorHomeQAsItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<TutorHomeQAsItem> getList() {
            return list;
        }

        public void setList(List<TutorHomeQAsItem> list) {
            this.list = list;
        }
    }
}
