/*
 * Binds a CTHuoLanDeHomeAty's three text fields to views found under the source view, after the
 * superclass binds its own, and routes taps on the tv_action view to the target's enterAction.
 * unbind reverses this by clearing those fields and detaching the stored click listener.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class CTHuoLanDeHomeAty_ViewBinding<T extends CTHuoLanDeHomeAty> extends CTBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View view2131755332;

  @UiThread
  public CTHuoLanDeHomeAty_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvContenttitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContenttitle'", TextView.class);
    target.tvContentSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_content__sub_title, "field 'tvContentSubTitle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_action, "method 'enterAction'");
    view2131755332 = view;
    // The debouncing wrapper makes a burst of quick taps run enterAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enterAction();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvContenttitle = null;
    target.tvContentSubTitle = null;
    target.textView = null;

    view2131755332.setOnClickListener(null);
    view2131755332 = null;
  }
}
