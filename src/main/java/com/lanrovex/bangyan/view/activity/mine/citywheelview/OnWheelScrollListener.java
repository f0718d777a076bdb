/*
 * Pair of callbacks, one at scroll start and one at scroll end.
 */
package com.lanrovex.bangyan.view.activity.mine.citywheelview;

public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);
    void onScrollingFinished(WheelView wheel);
}
