/*
 * Single callback that receives the selected item's index.
 */
package com.lanrovex.bangyan.view.activity.mine.datewheelview;

public interface OnItemSelectedListener {
	public void onItemSelected(int index);
}
