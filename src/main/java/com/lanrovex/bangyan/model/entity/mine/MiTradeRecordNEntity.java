/*
 * Models purchases by month in four levels: the reply, then Records, then TradeRecordItem, then
 * Property. The shape matches MiTradeRecordEntity, but the nested types and fields are different.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The user's purchase records, by month.
 */
public class MiTradeRecordNEntity extends BaseEntity {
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
         * The month's purchases are held in a field named records, the same name as the outer
         * Records level; the getter returns the list as it is.
         */
        private List<Property> records;

        public String getMonth() {
            return month;
        }

        public List<Property> getRecords() {
            return records;
        }
    }

    /**
     * A purchase.
     */
    public static class Property {
        private String title;
        private String buyTime;
        /**
         * cost is text, kept as received.
         */
        private String cost;

        public String getTitle() {
            return title;
        }

        public String getBuyTime() {
            return buyTime;
        }

        public String getCost() {
            return cost;
        }
    }
}
