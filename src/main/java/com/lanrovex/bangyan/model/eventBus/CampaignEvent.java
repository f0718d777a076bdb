/*
 * Event object carrying one integer type code chosen from seven constants, plus an optional
 * sort-visibility flag set after construction.
 */
package com.lanrovex.bangyan.model.eventBus;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 运营活动相关事件
 */

public class CampaignEvent {

    public static final int ET_RESET_SORT = 0;
    public static final int TO_TUTOR = 1;
    public static final int TO_ALLCOMENTS = 2;
    public static final int TO_ALLQACOMENTS = 3;
    public static final int NOTIFY_DATA_QUE_CHANGED = 4;
    public static final int NOTIFY_DATA_COMMENT_CHANGED = 5;
    public static final int NOTYFY_LOGIN_STATUS = 6;


    private boolean mSortVisible;
    @CampaignEventType
    private int mType;

    /**
     * The IntDef only drives compile-time checks; at runtime any int is accepted and stored
     * unchanged.
     */
    public CampaignEvent(@CampaignEventType int type) {
        mType = type;
    }

    public @CampaignEventType
    int getEventType(){
        return mType;
    }

    public boolean getSortVisible() {
        return mSortVisible;
    }

    public void setSortVisible(boolean sortVisible) {
        mSortVisible = sortVisible;
    }

    /**
     * Source retention means the annotation is dropped from compiled classes; a new type constant
     * must also be added to this list, or lint flags its use.
     */
    @IntDef({ET_RESET_SORT,TO_TUTOR,TO_ALLCOMENTS,TO_ALLQACOMENTS, NOTIFY_DATA_COMMENT_CHANGED, NOTIFY_DATA_QUE_CHANGED, NOTYFY_LOGIN_STATUS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CampaignEventType {
    }
}
