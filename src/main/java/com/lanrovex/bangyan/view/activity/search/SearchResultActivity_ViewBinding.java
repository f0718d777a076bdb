/*
 * Binds SearchResultActivity's views, click handlers and title array from a root view, and undoes
 * them on unbind. The constructor looks up each required view by id. A missing or wrongly typed
 * view fails with a description naming the field or method. The back and search views get
 * debouncing click listeners, and mTitles is loaded from resources. Both clickable views are kept
 * in fields so unbind can detach their listeners.
 */
package com.lanrovex.bangyan.view.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class SearchResultActivity_ViewBinding<T extends SearchResultActivity> implements Unbinder {
  protected T target;

  private View view2131755208;

  private View view2131755663;

  @UiThread
  public SearchResultActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchBar'", EditText.class);
    target.topTab = Utils.findRequiredViewAsType(source, R.id.stl_search_detail_title, "field 'topTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_detal, "field 'mViewPager'", ViewPager.class);
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'backPressed'");
    view2131755208 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap calls
    // backPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'searchBtnPressed'");
    view2131755663 = view;
    // Same debouncing, so a fast double tap runs only one searchBtnPressed and one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnPressed();
      }
    });
    // Titles come from resources, not from views, so unbind leaves mTitles set.
    target.mTitles = source.getResources().getStringArray(R.array.search_result_title);
  }

  /**
   * Works once: the target is nulled at the end, so a second call throws IllegalStateException.
   * Removing the click listeners stops the views referencing the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchBar = null;
    target.topTab = null;
    target.mViewPager = null;
    target.mCvLoading = null;

    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755663.setOnClickListener(null);
    view2131755663 = null;

    this.target = null;
  }
}
