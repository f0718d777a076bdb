/*
 * Binds the detail activity's CommonLoadingView after the base bindings and clears the field on
 * unbind.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiMyQuestionDetailActivity_ViewBinding<T extends MiMyQuestionDetailActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiMyQuestionDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Throws when clv_loading is missing from the inflated layout or is not a CommonLoadingView,
    // so the detail layout has to contain that view.
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mClvLoading = null;
  }
}
