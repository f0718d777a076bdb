/*
 * Lists the user's collected courses as read-only CollectionItem entries. There is no hasMore flag
 * here, unlike the paged lists beside it.
 */
package com.lanrovex.bangyan.model.entity.mine;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

/**
 * The user's collected courses.
 */
public class MiCollectionEntity extends BaseEntity {
    private List<CollectionItem> list;

    public List<CollectionItem> getList() {
        return list;
    }

    /**
     * A collected course.
     */
    public static class CollectionItem {
        /**
         * Keyed by albumId, while the title is in courseName rather than albumName.
         */
        private String albumId;
        private String courseName;
        private String desc;
        private String realName;
        /**
         * num is text; parse it before doing any arithmetic with it.
         */
        private String num;
        private String cover;

        public String getAlbumId() {
            return albumId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getDesc() {
            return desc;
        }

        public String getRealName() {
            return realName;
        }

        public String getNum() {
            return num;
        }

        public String getCover() {
            return cover;
        }
    }
}
