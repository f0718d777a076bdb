/*
 * Single callback that receives an arbitrary object on dismissal.
 */
package com.lanrovex.bangyan.view.activity.mine.datewheelview;

public interface OnDismissListener {
	public void onDismiss(Object o);
}
