/*
 * Callback taking a wheel and the index of the clicked item.
 */
package com.lanrovex.bangyan.view.activity.mine.citywheelview;

public interface OnWheelClickedListener {
	 void onItemClicked(WheelView wheel, int itemIndex);
}
