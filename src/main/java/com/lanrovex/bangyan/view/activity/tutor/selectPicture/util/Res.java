/*
 * init keeps only the application context, so an activity passed in is not itself held.
 */
package com.lanrovex.bangyan.view.activity.tutor.selectPicture.util;

import android.content.Context;

/**
 * Holds the application context for the picture picker; the screens that open the picker set it
 * with init before they show their image grid.
 */
public class Res {
    private static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext();
    }
}
