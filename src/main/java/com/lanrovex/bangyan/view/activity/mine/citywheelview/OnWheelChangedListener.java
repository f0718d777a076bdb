/*
 * Callback taking a wheel with its previous and new integer values.
 */
package com.lanrovex.bangyan.view.activity.mine.citywheelview;

public interface OnWheelChangedListener {
	 void onChanged(WheelView wheel, int oldValue, int newValue);
}
