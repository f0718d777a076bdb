/*
 * Text source for a wheel: item count, item strings and maximum length.
 */
package com.lanrovex.bangyan.view.activity.mine.citywheelview;

public interface WheelAdapter {
    int getItemsCount();
    String getItem(int index);
    int getMaximumLength();
}
