/*
 * Wraps a list of TutorHomeQAsItem entries in a nested FameQAs holder with a hasMore flag, reached
 * through getFameQAs. FameQAs is a non-static inner class, so building one directly needs an
 * enclosing TutorDetailQAsEntity instance.
 */
package com.lanrovex.bangyan.model.entity.tutor;

import com.lanrovex.bangyan.model.entity.base.BaseEntity;

import java.util.List;

public class TutorDetailQAsEntity extends BaseEntity {

    private FameQAs fameQAs;

    public FameQAs getFameQAs() {
        return fameQAs;
    }

    public void setFameQAs(FameQAs fameQAs) {
        this.fameQAs = fameQAs;
    }

    public class FameQAs {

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
}
