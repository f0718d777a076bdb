/*
 * Supplies four ButterKnife.Action<TextView> fields for use with ButterKnife's apply. Each one
 * sets a view's text color from a color resource, resolved through the Context given to
 * getInstance.
 */
package com.lanrovex.bangyan.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrovex.bangyan.R;

public class ButterKnifeAction {
    /**
     * Used by every action to resolve its color resource, and held for as long as this object
     * lives.
     */
    private Context mContext;
    private static ButterKnifeAction mInstance = null;

    private ButterKnifeAction(Context context) {
        this.mContext = context;
    }

    /**
     * Each call builds a new instance around the given context; no instance is shared between
     * calls.
     */
    public static ButterKnifeAction getInstance(Context context) {
        return new ButterKnifeAction(context);
    }

    /**
     * 设置为蓝色
     */
    public ButterKnife.Action<TextView> CHANGETVCOLOR_BLUE = new ButterKnife.Action<TextView>() {
        // The list index is ignored, so every view the action is applied to gets the same color;
        // @TargetApi only affects lint checks.
        @TargetApi(Build.VERSION_CODES.M)
        @Override public void apply(@NonNull TextView view, int index) {
            view.setTextColor(mContext.getResources().getColor(R.color.text_blue));
        }
    };

    /**
     * 设置为橘色
     */
    public ButterKnife.Action<TextView> CHANGETVCOLOR_ORANGE = new ButterKnife.Action<TextView>() {
        // Same as the blue action, but it uses R.color.orange.
        @TargetApi(Build.VERSION_CODES.M)
        @Override public void apply(@NonNull TextView view, int index) {
            view.setTextColor(mContext.getResources().getColor(R.color.orange));
        }
    };

    /**
     * 设置为红色
     */
    public ButterKnife.Action<TextView> CHANGETVCOLOR_RED = new ButterKnife.Action<TextView>() {
        // Same pattern, but it uses R.color.red.
        @TargetApi(Build.VERSION_CODES.M)
        @Override public void apply(@NonNull TextView view, int index) {
            view.setTextColor(mContext.getResources().getColor(R.color.red));
        }
    };

    /**
     * 设置为灰色
     */
    public ButterKnife.Action<TextView> CHANGETVCOLOR_GRAY = new ButterKnife.Action<TextView>() {
        // Same pattern, but it uses R.color.placeholder_gray.
        @TargetApi(Build.VERSION_CODES.M)
        @Override public void apply(@NonNull TextView view, int index) {
            view.setTextColor(mContext.getResources().getColor(R.color.placeholder_gray));
        }
    };

}
