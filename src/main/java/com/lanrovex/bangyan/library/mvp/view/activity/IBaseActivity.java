/*
 * Contract for an activity exposing its Context and lookups of string, formatted string, color and
 * drawable resources, with Android annotations marking which resource type each id must be.
 */
package com.lanrovex.bangyan.library.mvp.view.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

public interface IBaseActivity {
    Context getContext();

    String getResourceString(@StringRes int id);

    String getResourceString(@StringRes int id, Object... formatArgs);

    int getResourceColor(@ColorRes int id);

    Drawable getResourceDrawable(@DrawableRes int resId);
}
