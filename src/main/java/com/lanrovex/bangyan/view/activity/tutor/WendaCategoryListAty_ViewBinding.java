/*
 * Connects the WendaCategoryListAty layout to the activity. The constructor looks up each required
 * view by id in the source view, stores it in the matching field, and attaches click listeners
 * that call searchBtnPressed, backBtnPressed, sortBtnPressed with the clicked view, or
 * onErrReload. Each view with a listener is also kept in a private field so that unbind can detach
 * it. unbind clears the activity's view fields, removes the listeners and drops the target, after
 * which a second unbind throws.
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
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class WendaCategoryListAty_ViewBinding<T extends WendaCategoryListAty> implements Unbinder {
  /**
   * Activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that hold listeners, kept only so unbind can remove them; each is set once in the
   * constructor.
   */
  private View view2131755217;

  private View view2131755208;

  private View view2131755220;

  private View view2131755223;

  private View view2131755226;

  private View view2131755229;

  private View view2131756255;

  @UiThread
  public WendaCategoryListAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when an id is missing or its view has
    // another type, so a layout that drops one of these ids fails here at construction.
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
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    view = Utils.findRequiredView(source, R.id.et_search, "method 'searchBtnPressed'");
    view2131755217 = view;
    // Debouncing drops further clicks until the main thread has handled the first, so a double tap
    // opens the search screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchBtnPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'backBtnPressed'");
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backBtnPressed();
      }
    });
    // The four sort rows share sortBtnPressed and pass the clicked view, whose id tells the method
    // which option was chosen.
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition1, "method 'sortBtnPressed'");
    view2131755220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition2, "method 'sortBtnPressed'");
    view2131755223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition3, "method 'sortBtnPressed'");
    view2131755226 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tutor_category_condition4, "method 'sortBtnPressed'");
    view2131755229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortBtnPressed(p0);
      }
    });
    // Clicks on the reload button go to onErrReload, which refetches page 1.
    view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    view2131756255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching cleared fields.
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
    target.mClvLoading = null;

    // Removing each listener drops the anonymous class's hold on the activity.
    view2131755217.setOnClickListener(null);
    view2131755217 = null;
    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755220.setOnClickListener(null);
    view2131755220 = null;
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755226.setOnClickListener(null);
    view2131755226 = null;
    view2131755229.setOnClickListener(null);
    view2131755229 = null;
    view2131756255.setOnClickListener(null);
    view2131756255 = null;

    // Cleared last, so the check above catches any later call.
    this.target = null;
  }
}
