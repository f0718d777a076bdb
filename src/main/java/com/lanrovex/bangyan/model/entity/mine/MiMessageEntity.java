/*
 * One page of the user's messages, nested as the reply, then Mes with hasMore, then read-only
 * MessageItem entries.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The user's messages, one page.
 */
public class MiMessageEntity extends BaseEntity {
    private Mes mes;

    public Mes getMes() {
        return mes;
    }

    /**
     * The page: its items and whether more follow.
     */
    public static class Mes {
        /**
         * Defaults to false when absent, which ends paging.
         */
        private boolean hasMore;
        private List<MessageItem> list;

        public boolean isHasMore() {
            return hasMore;
        }

        public List<MessageItem> getList() {
            return list;
        }
    }

    /**
     * A message; type "1".."8" tells what businessId opens, isRead "0" unread.
     */
    public static class MessageItem {
        private String messageId;
        /**
         * type and businessId are both strings; a type outside "1" to "8" has no listed target.
         */
        private String type;
        private String businessId;
        private String title;
        private String createTime;
        private String desc;
        /**
         * isRead is text, so unread is tested as equality with "0"; a null value is not equal to
         * "0".
         */
        private String isRead;

        public String getMessageId() {
            return messageId;
        }

        public String getType() {
            return type;
        }

        public String getBusinessId() {
            return businessId;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDesc() {
            return desc;
        }

        public String getIsRead() {
            return isRead;
        }
    }
}
