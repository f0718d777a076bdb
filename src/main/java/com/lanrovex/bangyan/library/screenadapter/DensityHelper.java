/*
 * Converts design-sheet points to pixels or scaled pixels using the screen's short side.
 */
package com.lanrovex.bangyan.library.screenadapter;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：设计图宽750pt，按屏幕实际宽度（竖屏宽，即较短的一边）把pt换算成px或sp.
 */
public class DensityHelper {

    private static final float DESIGN_WIDTH = 750f;

    public static float pt2px(Context context, float value) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // On a 1080 by 1920 screen, 30 pt gives 30 * 1080 / 750 = 43.2 px. pt2sp with
        // scaledDensity 3 then turns that into 14.4 sp.
        return value * Math.min(metrics.widthPixels, metrics.heightPixels) / DESIGN_WIDTH;
    }

    public static float pt2sp(Context context, float value) {
        return pt2px(context, value) / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
