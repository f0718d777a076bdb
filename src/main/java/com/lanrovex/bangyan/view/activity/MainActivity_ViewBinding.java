/*
 * Looks up the pager and tab bar by id, throwing if either is missing or of another type, and
 * fills the title and icon arrays from resources once at bind time. unbind can run only once: a
 * second call finds target null and throws.
 */
package com.lanrovex.bangyan.view.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

import devlight.io.library.ntb.NavigationTabBar;

/**
 * Binds MainActivity's pager and bottom tab bar, and loads the tab titles and icon arrays from
 * resources; unbind clears the views.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mVpMainContent = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'mVpMainContent'", ViewPager.class);
    target.ntbMainBottomBar = Utils.findRequiredViewAsType(source, R.id.ntb_main_bottom_bar, "field 'ntbMainBottomBar'", NavigationTabBar.class);

    Resources res = source.getResources();
    target.mTabTitleArray = res.getStringArray(R.array.main_tab_array);
    // TypedArrays read by index for the active and inactive tab icons; unbind leaves these fields
    // set.
    target.mTabImageActiveArray = res.obtainTypedArray(R.array.main_tab__icon_active_array);
    target.mTabImageInActiveArray = res.obtainTypedArray(R.array.main_tab__icon_inactive_array);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mVpMainContent = null;
    target.ntbMainBottomBar = null;

    this.target = null;
  }
}
