package com.lanrovex.bangyan.view.activity.mine.datewheelview;

import android.view.Gravity;

import com.lanrovex.bangyan.R;

public class PickerViewAnimateUtil{
	private static final int INVALID = -1;

	/**
	 * Get the animation resource for the given dialog position
	 *
	 * @param position the dialog position
	 * @param isInAnimation determine if is in or out animation, true for in
	 * @return the animation resource ID, or -1 if there is none
	 */
	public static int getAnimationResource(int position, boolean isInAnimation) {
		int resId = INVALID;
		// Only Gravity.CENTER has animations, sliding in or out from the bottom; every other
		// position returns INVALID, so callers must check for -1 before using the result as a
		// resource.
		switch (position) {
		case Gravity.CENTER:
			resId = isInAnimation ? R.anim.slide_in_bottom
					: R.anim.slide_out_bottom;
			break;
		}
		return resId;
	}
}
