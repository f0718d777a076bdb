/*
 * Binds the category-list screen's views to fields on a BanyanCategoryListAty and routes clicks on
 * six views to its handlers, using ButterKnife's helpers. The constructor looks up ten views into
 * the target's fields. It then attaches debouncing click listeners to the search, back and four
 * sort-condition views, and keeps each of those six so unbind can detach them. unbind may run only
 * once: it nulls the target's fields, removes the listeners and drops the stored target.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;

public class BanyanCategoryListAty_ViewBinding<T extends BanyanCategoryListAty> implements Unbinder {
  /**
   * Holds the bound activity until unbind; afterwards it is null, which unbind uses to reject a
   * second call.
   */
  protected T target;

  /**
   * Clicked views are kept only so unbind can remove their listeners; each is assigned once in the
   * constructor.
   */
  private View etSearchView;

  private View backView;

  private View llTutorCategoryCondition1;

  private View llTutorCategoryCondition2;

  private View llTutorCategoryCondition3;

  private View llTutorCategoryCondition4;

  @UiThread
  public BanyanCategoryListAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from source
    // or the view has another type, so every one of these ids must exist in the inflated layout.
    target.topTab = Utils.findRequiredViewAsType(source, R.id.stl_search_detail_title, "field 'topTab'", SmartTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_detal, "field 'mViewPager'", ViewPager.class);
    target.checkBoxOne = Utils.findRequiredViewAsType(source, R.id.iv_check_one, "field 'checkBoxOne'", ImageView.class);
    target.checkBoxTwo = Utils.findRequiredViewAsType(source, R.id.iv_check_two, "field 'checkBoxTwo'", ImageView.class);
    target.checkBoxThree = Utils.findRequiredViewAsType(source, R.id.iv_check_three, "field 'checkBoxThree'", ImageView.class);
    target.checkBoxFour = Utils.findRequiredViewAsType(source, R.id.iv_check_four, "field 'checkBoxFour'", ImageView.class);
    target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition1, "field 'tvCondition1'", TextView.class);
    target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition2, "field 'tvCondition2'", TextView.class);
    target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition3, "field 'tvCondition3'", TextView.class);
    target.tvCondition4 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition4, "field 'tvCondition4'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_nav_search, "method 'searchBtnPressed'");
    etSearchView = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself, so a rapid
    // double tap reaches the target once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nav_back, "method 'backBtnPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnPressed();
      }
    });
    // All four condition rows share one handler and pass the clicked row as p0, so the target must
    // compare that view to tell which condition was tapped.
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition1, "method 'sortBtnPressed'");
    llTutorCategoryCondition1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition2, "method 'sortBtnPressed'");
    llTutorCategoryCondition2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition3, "method 'sortBtnPressed'");
    llTutorCategoryCondition3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition4, "method 'sortBtnPressed'");
    llTutorCategoryCondition4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of dereferencing fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.topTab = null;
    target.mViewPager = null;
    target.checkBoxOne = null;
    target.checkBoxTwo = null;
    target.checkBoxThree = null;
    target.checkBoxFour = null;
    target.tvCondition1 = null;
    target.tvCondition2 = null;
    target.tvCondition3 = null;
    target.tvCondition4 = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the target, which would keep the activity reachable from these views.
    etSearchView.setOnClickListener(null);
    etSearchView = null;
    backView.setOnClickListener(null);
    backView = null;
    llTutorCategoryCondition1.setOnClickListener(null);
    llTutorCategoryCondition1 = null;
    llTutorCategoryCondition2.setOnClickListener(null);
    llTutorCategoryCondition2 = null;
    llTutorCategoryCondition3.setOnClickListener(null);
    llTutorCategoryCondition3 = null;
    llTutorCategoryCondition4.setOnClickListener(null);
    llTutorCategoryCondition4 = null;

    // Cleared last, so the null check above marks this binding as spent.
    this.target = null;
  }
}
