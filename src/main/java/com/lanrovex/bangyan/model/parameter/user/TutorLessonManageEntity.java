/*
 * Holds course entries inside an allCourseAlbums object, which keeps a hasMore flag and a list of
 * TutorDetailCourseEntity.CourseEntity items. Both levels are read and written only through plain
 * getters and setters.
 */
package com.lanrovex.bangyan.model.parameter.user;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;
import com.lanrovex.bangyan.model.entity.tutor.TutorDetailCourseEntity;

import java.util.List;

public class TutorLessonManageEntity extends BaseEntity
{
    private AllCourseAlbums allCourseAlbums;

    public AllCourseAlbums getAllCourseAlbums() {
        return allCourseAlbums;
    }

    public void setAllCourseAlbums(AllCourseAlbums allCourseAlbums) {
        this.allCourseAlbums = allCourseAlbums;
    }

        /**
         * This is a non-static inner class, so each instance is tied to an enclosing
         * TutorLessonManageEntity.
         */
        public class AllCourseAlbums{
            private boolean hasMore;
            private List<TutorDetailCourseEntity.CourseEntity> list;

            public boolean isHasMore() {
                return hasMore;
            }

            public void setHasMore(boolean hasMore) {
                this.hasMore = hasMore;
            }

            public List<TutorDetailCourseEntity.CourseEntity> getList() {
                // Returns the stored list itself, not a copy, so callers that modify it change
                // this object. It may be null if it was never set.
                return list;
            }

            public void setList(List<TutorDetailCourseEntity.CourseEntity> list) {
                this.list = list;
            }
        }
}
