/*
 * Carries the question-and-answer list data as four sections, each an inner holder pairing a
 * hasMore flag with one page of items. AllAnswers lists TutorHomeQAsItem, RecommendAnswers lists
 * BangyanListRecommenItem, and RecommendQas and NewQas both list RecommenQasItem, which is
 * declared at the end of the class. All the inner classes are non-static, so outside code can only
 * create one through an existing outer instance.
 */
package com.lanrovex.bangyan.model.entity.wenda;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.tutor.BangyanListRecommenItem;
import com.lanrovex.bangyan.model.entity.tutor.TutorHomeQAsItem;

import java.util.List;

/**
 * 问答列表
 */
public class WendaCategoryListEntity extends BaseEntity{
    /**
     * Each of the four sections stays null until its setter runs, so readers should check it
     * before calling its getters.
     */
    private AllAnswers  allAnswers;
    private RecommendAnswers recommendAnswers;
    private RecommendQas recommendQas;
    private NewQas newQas;

    public void setAllAnswers(AllAnswers allAnswers) {
        this.allAnswers = allAnswers;
    }

    public RecommendAnswers getRecommendAnswers() {
        return recommendAnswers;
    }

    public void setRecommendAnswers(RecommendAnswers recommendAnswers) {
        this.recommendAnswers = recommendAnswers;
    }

    public RecommendQas getRecommendQas() {
        return recommendQas;
    }

    public void setRecommendQas(RecommendQas recommendQas) {
        this.recommendQas = recommendQas;
    }

    public NewQas getNewQas() {
        return newQas;
    }

    public void setNewQas(NewQas newQas) {
        this.newQas = newQas;
    }

    public AllAnswers getAllAnswers() {
        return allAnswers;
    }

    /**
     * Non-static inner class: building one directly needs outer.new AllAnswers(), since each
     * instance holds a reference to its enclosing entity.
     */
    public  class AllAnswers{
        /**
         * hasMore is a primitive, so a flag that was never set reads false rather than null.
         */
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

    public class RecommendAnswers{
        private boolean hasMore;
        private List<BangyanListRecommenItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<BangyanListRecommenItem> getList() {
            return list;
        }

        public void setList(List<BangyanListRecommenItem> list) {
            this.list = list;
        }
    }

    /**
     * RecommendQas and NewQas have identical shapes and share the RecommenQasItem element type, so
     * code written against one item list works for the other.
     */
    public class RecommendQas{
        private boolean hasMore;
        private List<RecommenQasItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<RecommenQasItem> getList() {
            return list;
        }

        public void setList(List<RecommenQasItem> list) {
            this.list = list;
        }
    }

    public class NewQas{
        private boolean hasMore;
        private List<RecommenQasItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<RecommenQasItem> getList() {
            return list;
        }

        public void setList(List<RecommenQasItem> list) {
            this.list = list;
        }
    }

    /**
     * Every field here, including quizTime and numPeople, is a String, so any time or count
     * handling needs the caller to parse it.
     */
    public class RecommenQasItem{
        private String qaId;
        private String qTitle;
        private String desc;
        private String quizTime;
        private String photo;
        private String numPeople;

        public String getQaId() {
            return qaId;
        }

        public void setQaId(String qaId) {
            this.qaId = qaId;
        }

        /**
         * The lowercase q after get keeps the bean property name as qTitle; renaming this to
         * getQTitle would make bean introspection report it as QTitle.
         */
        public String getqTitle() {
            return qTitle;
        }

        public void setqTitle(String qTitle) {
            this.qTitle = qTitle;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getQuizTime() {
            return quizTime;
        }

        public void setQuizTime(String quizTime) {
            this.quizTime = quizTime;
        }

        public String getPhoto() {
            return photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getNumPeople() {
            return numPeople;
        }

        public void setNumPeople(String numPeople) {
            this.numPeople = numPeople;
        }
    }

}
