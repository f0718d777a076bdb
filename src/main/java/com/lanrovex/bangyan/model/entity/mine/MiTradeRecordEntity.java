/*
 * Models the tutor's records in four levels: the reply, then Records, then one TradeRecordItem per
 * month, then Property entries. There is no paging flag, and every field is read-only.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The tutor's income and withdrawal records, by month.
 */
public class MiTradeRecordEntity extends BaseEntity {
    private Records records;

    public Records getRecords() {
        return records;
    }

    /**
     * The months.
     */
    public static class Records {
        private List<TradeRecordItem> list;

        public List<TradeRecordItem> getList() {
            return list;
        }
    }

    /**
     * A month with its records.
     */
    public static class TradeRecordItem {
        private String month;
        /**
         * The month's records; the getter returns this list itself, not a copy.
         */
        private List<Property> teacherPropertys;

        public String getMonth() {
            return month;
        }

        public List<Property> getTeacherPropertys() {
            return teacherPropertys;
        }
    }

    /**
     * A record; type "1" is a withdrawal.
     */
    public static class Property {
        private String teacherPropertyId;
        /**
         * type is text: "1" is a withdrawal, and any other value is another kind of record, such
         * as income.
         */
        private String type;
        private String status;
        private String goodsName;
        private String createTime;
        /**
         * cost is text, kept as received.
         */
        private String cost;

        public String getTeacherPropertyId() {
            return teacherPropertyId;
        }

        public String getType() {
            return type;
        }

        public String getStatus() {
            return status;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCost() {
            return cost;
        }
    }
}
