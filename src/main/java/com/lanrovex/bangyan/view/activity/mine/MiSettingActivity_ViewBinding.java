/*
 * Butter Knife binding for the settings screen. The constructor finds each required view, stores
 * the field-bound ones on the activity, and gives four of them debouncing click listeners that
 * call the matching handler methods. `unbind` nulls the activity fields and removes those
 * listeners so the views stop calling into the activity.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiSettingActivity_ViewBinding<T extends MiSettingActivity> extends NavBaseActivity_ViewBinding<T> {
    /**
     * Each clickable view is kept here only so `unbind` can detach its listener.
     */
    private View quiteButtonView;
    private View aboutView;
    private View updateView;
    private View clearView;

    @UiThread
    public MiSettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tvCacheSize, "field 'tvCacheSize'", TextView.class);
        // Throws if the id is missing from the layout; the description string names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.btn_Quite, "field 'mBtQuit' and method 'quiteButtonPressed'");
        target.mBtQuit = Utils.castView(view, R.id.btn_Quite, "field 'mBtQuit'", Button.class);
        quiteButtonView = view;
        // `DebouncingOnClickListener` drops clicks that arrive before the previous one has been
        // handled, so rapid taps do not run a handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.quiteButtonPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about, "field 'llAbout' and method 'toAboutUs'");
        target.llAbout = Utils.castView(view, R.id.ll_about, "field 'llAbout'", LinearLayout.class);
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.toAboutUs();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'checkUpdate'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", LinearLayout.class);
        updateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.checkUpdate();
            }
        });
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
        // The clear button has no field on the activity, only a click handler.
        view = Utils.findRequiredView(source, R.id.btnClear, "method 'clearMemoryBtnPressed'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clearMemoryBtnPressed();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before `super.unbind()`, because the base `unbind` may clear the
        // stored reference.
        T target = this.target;

        super.unbind();

        target.tvCacheSize = null;
        target.mBtQuit = null;
        target.llAbout = null;
        target.btnUpdate = null;
        target.mClvLoading = null;

        quiteButtonView.setOnClickListener(null);
        quiteButtonView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        updateView.setOnClickListener(null);
        updateView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
