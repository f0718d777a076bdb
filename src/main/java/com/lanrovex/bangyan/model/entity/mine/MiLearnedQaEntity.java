/*
 * Models a paged list of learned Q&A items: the entity holds a QaList, which holds a hasMore flag
 * and a list of LearnedQaItem rows. Each row carries question and answer text, a record id, and a
 * read count kept as a string. Each row also has a selected flag that no response field fills. The
 * audio length setter stores the raw value, and the getter formats it on every read. Both nested
 * classes are inner, so building one with new needs an enclosing MiLearnedQaEntity.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.util.GeneralUtils;

import java.util.List;

/**已学答疑*/
public class MiLearnedQaEntity extends BaseEntity {
    private QaList qaList;

    public QaList getQaList() {
        return qaList;
    }

    public void setQaList(QaList qaList) {
        this.qaList = qaList;
    }

    public class QaList {
        /**
         * Defaults to false, so a missing value is treated as no further page.
         */
        private boolean hasMore;
        private List<LearnedQaItem> list;

        public List<LearnedQaItem> getList() {
            return list;
        }

        public void setList(List<LearnedQaItem> list) {
            this.list = list;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    public class LearnedQaItem {
        private String ansAudio;
        private String ansAudioTime;
        private String ansContent;
        private String ansTime;
        private String qTitle;
        private String qaId;
        /**
         * readNum is a string here, while MiMyListenEntity keeps the same count as an int.
         */
        private String readNum;
        private String realName;
        private String recordId;
        /**
         * Starts false and changes only through setSelected, independent of every other field.
         */
        private boolean selected;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Missing input gives "". A value matching "14:28" or the apostrophe form comes back
         * unchanged. Anything else is read as seconds, so "75" gives minute 1 and second 15,
         * returned as "01'15''".
         */
        public String getAnsAudioTime() {
            String timeRegexA = "\\d{2}[:]\\d{2}";
            // One or two trailing apostrophes match, so values like 08'45' and 08'45'' are returned as is.
            String timeRegexB = "\\d{2}['']\\d{2}['']{1,2}";
            String audioTime = null;
            if (GeneralUtils.isNullOrZeroLenght(ansAudioTime)) {
                audioTime = "";
            } else if (ansAudioTime.matches(timeRegexA)) {
                audioTime = ansAudioTime;
            } else if (ansAudioTime.matches(timeRegexB)) {
                audioTime = ansAudioTime;
            } else {
                // Integer.parseInt throws NumberFormatException if getDefaultZeroData does not
                // hand back a plain integer string. That makes unmatched forms such as "8:45" or
                // "1.5" fail here unless that helper converts them.
                int seceond = Integer.parseInt(GeneralUtils.getDefaultZeroData(ansAudioTime));
                // Integer division drops the remainder, and the next line subtracts the whole
                // minutes back out. For non-negative input this equals seconds modulo 60, so 3599
                // gives 59 minutes and 59 seconds.
                int minute = seceond / 60;
                int mSeceond = seceond - minute * 60;
                // Single digits get a leading zero. Minutes of 100 or more print with three
                // digits, and that output matches neither pattern on a later read.
                audioTime = (minute < 10 ? "0" + minute : "" + minute) + "'"
                        + (mSeceond < 10 ? "0" + mSeceond : "" + mSeceond) + "''";
            }
            return audioTime;
        }

        public void setAnsAudioTime(String ansAudioTime) {
            this.ansAudioTime = ansAudioTime;
        }

        public String getAnsAudio() {
            return ansAudio;
        }

        public void setAnsAudio(String ansAudio) {
            this.ansAudio = ansAudio;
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

        public String getReadNum() {
            return readNum;
        }

        public void setReadNum(String readNum) {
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
