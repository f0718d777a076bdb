/*
 * Models a paged list of purchased Q&A items: the entity holds a QaList, which holds a hasMore
 * flag and a list of BoughtQaItem rows. Every field is a plain string with a getter and setter,
 * with one exception. The answer audio length is stored raw by its setter, and its getter rewrites
 * it into a display form on every call. Both nested classes are inner, not static, so creating one
 * with new needs an enclosing MiBoughtQaEntity.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.util.GeneralUtils;

import java.util.List;

/**已购答疑*/
public class MiBoughtQaEntity extends BaseEntity {
    private QaList qaList;

    public QaList getQaList() {
        return qaList;
    }

    public void setQaList(QaList qaList) {
        this.qaList = qaList;
    }

    public class QaList {
        /**
         * Tells callers whether another page follows. The primitive defaults to false, so an unset
         * value reads as the last page.
         */
        private boolean hasMore;
        private List<BoughtQaItem> list;

        public List<BoughtQaItem> getList() {
            return list;
        }

        public void setList(List<BoughtQaItem> list) {
            this.list = list;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public void setHasMore(boolean hasMore) {
            this.hasMore = hasMore;
        }
    }

    public class BoughtQaItem {
        private String ansAudio;
        private String ansAudioTime;
        private String ansContent;
        private String ansTime;
        private String buyTime;
        private String cost;
        private String memPropertyId;
        private String qTitle;
        private String qaId;
        private String realName;

        public String getAnsAudio() {
            return ansAudio;
        }

        public void setAnsAudio(String ansAudio) {
            this.ansAudio = ansAudio;
        }

        /**
         * Returns "" for missing input and passes mm:ss or the apostrophe form through unchanged.
         * Any other value is treated as a count of seconds: for example, "525" gives minute 8 and
         * second 45, formatted as "08'45''". That output matches the second pattern, so storing it
         * again and reading it back returns the same text.
         */
        public String getAnsAudioTime() {
            // Both patterns are applied with matches(), so the whole string must fit. "8:45" or
            // "108:45" matches neither pattern and falls through to the seconds branch.
            String timeRegexA = "\\d{2}[:]\\d{2}";
            // The quote class [''] matches one apostrophe, so this accepts a form like 08'45' or 08'45''.
            String timeRegexB = "\\d{2}['']\\d{2}['']{1,2}";
            String audioTime = null;
            if (GeneralUtils.isNullOrZeroLenght(ansAudioTime)) {
                audioTime = "";
            } else if (ansAudioTime.matches(timeRegexA)) {
                audioTime = ansAudioTime;
            } else if (ansAudioTime.matches(timeRegexB)) {
                audioTime = ansAudioTime;
            } else {
                // The result of getDefaultZeroData goes to Integer.parseInt, which throws
                // NumberFormatException unless it receives a plain integer string. An unmatched
                // form like "8:45" therefore fails here unless that helper converts it.
                int seceond = Integer.parseInt(GeneralUtils.getDefaultZeroData(ansAudioTime));
                int minute = seceond / 60;
                int mSeceond = seceond - minute * 60;
                // Values under 10 get a leading zero. Minutes of 100 or more print with three
                // digits, so 6000 seconds gives "100'00''".
                audioTime = (minute < 10 ? "0" + minute : "" + minute) + "'"
                        + (mSeceond < 10 ? "0" + mSeceond : "" + mSeceond) + "''";
            }

            return audioTime;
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

        public String getMemPropertyId() {
            return memPropertyId;
        }

        public void setMemPropertyId(String memPropertyId) {
            this.memPropertyId = memPropertyId;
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

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }
    }
}
