/*
 * Holds one page of question-and-answer records. The outer object carries an int type and a
 * QaListBean, which pairs a hasMore flag with a list of ListBean rows. Each row stores question
 * text, answer text, audio and timing values as strings, plus a read count and a selected flag.
 * Only hasAns derives anything: it works out answered state from ansTime. Every other member just
 * stores or returns a field with no checks, so a field left unset reads as null, zero or false.
 */
package com.lanrovex.bangyan.model.entity.mine;

import android.text.TextUtils;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class MiMyQuestionEntity extends BaseEntity {

    /**
     * Null until setQaList is called, so callers reading rows must check both this holder and its
     * inner list.
     */
    private QaListBean qaList;

    /**
     * Primitive int, so it reads 0 when never set rather than null.
     */
    private int type;

    public QaListBean getQaList() {
        return qaList;
    }

    public void setQaList(QaListBean qaList) {
        this.qaList = qaList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public static class QaListBean {
        /**
         * Primitive boolean, false until setHasMore is called.
         */
        private boolean hasMore;

        private List<ListBean> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Static nested class, so rows can be built without an enclosing QaListBean instance.
         */
        public static class ListBean {
            private String ansAudio;

            private String ansAudioTime;

            private String ansContent;

            private String ansTime;

            private String qDesc;

            private String qTitle;

            private String qaId;

            private String quizTime;

            private int readNum;

            private String realName;

            private String recordId;

            /**
             * Starts false, and only setSelected changes it; no other method here reads or writes
             * it.
             */
            private boolean selected;

            public String getQuizTime() {
                return quizTime;
            }

            public void setQuizTime(String quizTime) {
                this.quizTime = quizTime;
            }

            /**
             * Answered state comes from ansTime alone. TextUtils.isEmpty treats null and "" alike,
             * so either gives false, while any non-empty text such as "x" gives true even when
             * ansContent and ansAudio are empty.
             */
            public boolean hasAns(){
                return !TextUtils.isEmpty(getAnsTime());
            }

            /**
             * The lower-case q accessors share the qDesc field with getQDesc/setQDesc below, so
             * writing through either pair changes what both return.
             */
            public String getqDesc() {
                return qDesc;
            }

            public void setqDesc(String qDesc) {
                this.qDesc = qDesc;
            }

            /**
             * Same sharing as qDesc: this pair and getQTitle/setQTitle read and write the one
             * qTitle field.
             */
            public String getqTitle() {
                return qTitle;
            }

            public void setqTitle(String qTitle) {
                this.qTitle = qTitle;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getAnsAudio() {
                return ansAudio;
            }

            public void setAnsAudio(String ansAudio) {
                this.ansAudio = ansAudio;
            }

            public String getAnsAudioTime() {
                return ansAudioTime;
            }

            public void setAnsAudioTime(String ansAudioTime) {
                this.ansAudioTime = ansAudioTime;
            }

            public String getAnsContent() {
                return ansContent;
            }

            public void setAnsContent(String ansContent) {
                this.ansContent = ansContent;
            }

            public String getAnsTime() {
                return ansTime;
            }

            public void setAnsTime(String ansTime) {
                this.ansTime = ansTime;
            }

            /**
             * Reads the same field as getqDesc, so the two getters can never disagree.
             */
            public String getQDesc() {
                return qDesc;
            }

            public void setQDesc(String qDesc) {
                this.qDesc = qDesc;
            }

            public String getQTitle() {
                return qTitle;
            }

            public void setQTitle(String qTitle) {
                this.qTitle = qTitle;
            }

            public String getQaId() {
                return qaId;
            }

            public void setQaId(String qaId) {
                this.qaId = qaId;
            }

            /**
             * Primitive int, so 0 both when never set and when explicitly zero.
             */
            public int getReadNum() {
                return readNum;
            }

            public void setReadNum(int readNum) {
                this.readNum = readNum;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getRecordId() {
                return recordId;
            }

            public void setRecordId(String recordId) {
                this.recordId = recordId;
            }
        }
    }
}
