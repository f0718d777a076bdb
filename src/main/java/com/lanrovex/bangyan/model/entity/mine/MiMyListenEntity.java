/*
 * Models the listened Q&A response: an int type plus a QaListBean that holds a hasMore flag and
 * one page of ListBean rows. Each row pairs a question with its recorded answer. Both nested
 * classes are static, so they can be built without an enclosing instance. Unlike the bought and
 * learned Q&A rows, ListBean returns its audio length raw, so display code must format values such
 * as "14:28" itself. Each row also works out whether it has been answered from its answer time,
 * and carries a local selected flag.
 */
package com.lanrovex.bangyan.model.entity.mine;

import android.text.TextUtils;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**我的倾听*/
public class MiMyListenEntity extends BaseEntity {

    /**
     * qaList : {"hasMore":false,"list":[{"ansAudio":"fb40454a242e4736b593d24e12b6e8d6_1497355566372.mp3","ansAudioTime":"14:28","ansContent":"","ansTime":"2017-06-13 15:45:00","qDesc":"看数据类型1","qTitle":"5234","qaId":"279E6E8BECC845ED6E32","readNum":32,"realName":"","recordId":"db847bf839064c400bd5bd31c1b12fb6"},{"ansAudio":"5bcb371f8ac3481a94fa2125ca33d2eb_1496992976453.mp3","ansAudioTime":"13:38","ansContent":"","ansTime":"2017-06-13 14:33:38","qDesc":"测试数据","qTitle":"测试","qaId":"27B9A07F633A4E27A1C9","readNum":6,"realName":"","recordId":"b6a539208465b049de8172300e92b5a8"},{"ansAudio":"5bcb371f8ac3481a94fa2125ca33d2eb_1496992973139.mp3","ansAudioTime":"13:33","ansContent":"","ansTime":"2017-06-13 14:33:34","qDesc":"我是内容","qTitle":"标题","qaId":"277A7FE2226711E7B490F257AB9EF028","readNum":87,"realName":"","recordId":"abd154cf18254b16c9b6e067d1fd1d50"},{"ansAudio":"800de14e40e34280b7908d06a46dfa5f_1496992965427.mp3","ansAudioTime":"13:31","ansContent":"","ansTime":"2017-06-13 14:33:25","qDesc":"回答整的很好，回答整的很好。","qTitle":"几页嗯怕累嗯嗯吧吧吧","qaId":"279927EEE26D4C3DAAFD5B21FD698446","readNum":227,"realName":"","recordId":"f4cddf2b79a34d5b407389b508411944"},{"ansAudio":"800de14e40e34280b7908d06a46dfa5f_1496828852373.mp3","ansAudioTime":"10:29","ansContent":"","ansTime":"2017-06-11 16:47:33","qDesc":"载入天猫几段","qTitle":"我是测试1","qaId":"279AD6309BB54FE57E42","readNum":34,"realName":"","recordId":"cdeba6787ca5444b6efa15a6bdf6dcac"},{"ansAudio":"800de14e40e34280b7908d06a46dfa5f_1496827302619.mp3","ansAudioTime":"08:45","ansContent":"","ansTime":"2017-06-11 16:20:38","qDesc":"兔子只管们文件为附件为","qTitle":"为付订金服务器","qaId":"2795E2C80F3F463BEBD5","readNum":34,"realName":"","recordId":"5d744f3c8e2c4820ec98ca4414e269d3"}]}
     * type : 0
     */

    private QaListBean qaList;
    /**
     * Plain int, read and written as given. This class does not interpret its value.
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
         *
         * hasMore : false
         * list : [{"ansAudio":"fb40454a242e4736b593d24e12b6e8d6_1497355566372.mp3","ansAudioTime":"14:28","ansContent":"","ansTime":"2017-06-13 15:45:00","qDesc":"看数据类型1","qTitle":"5234","qaId":"279E6E8BECC845ED6E32","readNum":32,"realName":"","recordId":"db847bf839064c400bd5bd31c1b12fb6"},{"ansAudio":"5bcb371f8ac3481a94fa2125ca33d2eb_1496992976453.mp3","ansAudioTime":"13:38","ansContent":"","ansTime":"2017-06-13 14:33:38","qDesc":"测试数据","qTitle":"测试","qaId":"27B9A07F633A4E27A1C9","readNum":6,"realName":"","recordId":"b6a539208465b049de8172300e92b5a8"},{"ansAudio":"5bcb371f8ac3481a94fa2125ca33d2eb_1496992973139.mp3","ansAudioTime":"13:33","ansContent":"","ansTime":"2017-06-13 14:33:34","qDesc":"我是内容","qTitle":"标题","qaId":"277A7FE2226711E7B490F257AB9EF028","readNum":87,"realName":"","recordId":"abd154cf18254b16c9b6e067d1fd1d50"},{"ansAudio":"800de14e40e34280b7908d06a46dfa5f_1496992965427.mp3","ansAudioTime":"13:31","ansContent":"","ansTime":"2017-06-13 14:33:25","qDesc":"回答整的很好，回答整的很好。","qTitle":"几页嗯怕累嗯嗯吧吧吧","qaId":"279927EEE26D4C3DAAFD5B21FD698446","readNum":227,"realName":"","recordId":"f4cddf2b79a34d5b407389b508411944"},{"ansAudio":"800de14e40e34280b7908d06a46dfa5f_1496828852373.mp3","ansAudioTime":"10:29","ansContent":"","ansTime":"2017-06-11 16:47:33","qDesc":"载入天猫几段","qTitle":"我是测试1","qaId":"279AD6309BB54FE57E42","readNum":34,"realName":"","recordId":"cdeba6787ca5444b6efa15a6bdf6dcac"},{"ansAudio":"800de14e40e34280b7908d06a46dfa5f_1496827302619.mp3","ansAudioTime":"08:45","ansContent":"","ansTime":"2017-06-11 16:20:38","qDesc":"兔子只管们文件为附件为","qTitle":"为付订金服务器","qaId":"2795E2C80F3F463BEBD5","readNum":34,"realName":"","recordId":"5d744f3c8e2c4820ec98ca4414e269d3"}]
         */

        private boolean hasMore;
        /**
         * The getter returns this list itself, not a copy. Callers that toggle selected on its
         * rows therefore change the rows held here.
         */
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

        public static class ListBean {
            /**
             * ansAudio : fb40454a242e4736b593d24e12b6e8d6_1497355566372.mp3
             * ansAudioTime : 14:28
             * ansContent :
             * ansTime : 2017-06-13 15:45:00
             * qDesc : 看数据类型1
             * qTitle : 5234
             * qaId : 279E6E8BECC845ED6E32
             * readNum : 32
             * realName :
             * recordId : db847bf839064c400bd5bd31c1b12fb6
             */

            private String ansAudio;
            /**
             * Kept raw and returned as stored, with no conversion of plain seconds into a minutes
             * form.
             */
            private String ansAudioTime;
            private String ansContent;
            private String ansTime;
            private String qDesc;
            private String qTitle;
            private String qaId;
            /**
             * readNum is an int here, while LearnedQaItem keeps the same count as a string.
             */
            private int readNum;
            private String realName;
            private String recordId;
            /**
             * Not among the documented response keys. It starts false and changes only through
             * setSelected, so it never reflects server data on its own.
             */
            private boolean selected;
            /**
             * Also absent from the documented keys, so it stays null unless the response carries
             * it or setQuizTime is called.
             */
            private String quizTime;

            public String getQuizTime() {
                return quizTime;
            }

            public void setQuizTime(String quizTime) {
                this.quizTime = quizTime;
            }

            //是否Tip中的已回答和新问题
            public boolean hasAns(){
                // A row counts as answered only when its answer time is neither null nor "", since
                // TextUtils.isEmpty treats both as empty. A row with an audio file but a blank
                // ansTime is therefore still reported as unanswered.
                return !TextUtils.isEmpty(getAnsTime());
            }
            /**
             * getqDesc and getQDesc, with their matching setters, read and write the same qDesc
             * field, so either spelling gives the same value.
             */
            public String getqDesc() {
                return qDesc;
            }

            public void setqDesc(String qDesc) {
                this.qDesc = qDesc;
            }

            /**
             * Shares the qTitle field with getQTitle and setQTitle, so a write through either
             * setter shows in both getters.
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

            /**
             * Returns exactly what was stored, so any formatting is left to the caller.
             */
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

            /**
             * hasAns depends on this value, so setting it to null or "" makes the row count as
             * unanswered.
             */
            public String getAnsTime () {
                return ansTime;
            }

            public void setAnsTime (String ansTime) {
                this.ansTime = ansTime;
            }

            /**
             * Same field as getqDesc, kept under a second capitalisation of the name.
             */
            public String getQDesc () {
                return qDesc;
            }

            public void setQDesc (String qDesc) {
                this.qDesc = qDesc;
            }

            /**
             * Same field as getqTitle, kept under a second capitalisation of the name.
             */
            public String getQTitle () {
                return qTitle;
            }

            public void setQTitle (String qTitle) {
                this.qTitle = qTitle;
            }

            public String getQaId () {
                return qaId;
            }

            public void setQaId (String qaId) {
                this.qaId = qaId;
            }

            /**
             * Returns 0 when no count was set, since the primitive field has no other default.
             */
            public int getReadNum () {
                return readNum;
            }

            public void setReadNum (int readNum) {
                this.readNum = readNum;
            }

            public String getRealName () {
                return realName;
            }

            public void setRealName (String realName) {
                this.realName = realName;
            }

            /**
             * Stored and returned as given, with no format check.
             */
            public String getRecordId () {
                return recordId;
            }

            public void setRecordId (String recordId) {
                this.recordId = recordId;
            }
        }
    }
}
