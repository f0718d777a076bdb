/*
 * Connects the forgotten-password screen's views to the fields and click handlers of a
 * RetrievePassActivity, and tears that down on unbind. The constructor finds each view by id in
 * source, failing if one is missing or of the wrong class. It fills the target's fields and keeps
 * the three clickable views so unbind can detach their listeners. The code button is both a field
 * and a click target, while the submit and back views only carry handlers.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class RetrievePassActivity_ViewBinding<T extends RetrievePassActivity> implements Unbinder {
  protected T target;

  /**
   * The three view fields exist only so unbind can remove listeners from them; they are set in the
   * constructor and nulled afterwards.
   */
  private View view2131755654;

  private View view2131755657;

  private View view2131755208;

  @UiThread
  public RetrievePassActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_retrieve_pass_fetch_vercode, "field 'mBtVercode' and method 'onVerCode'");
    target.mBtVercode = Utils.castView(view, R.id.bt_retrieve_pass_fetch_vercode, "field 'mBtVercode'", Button.class);
    view2131755654 = view;
    // Debounced so that a rapid double tap produces one onVerCode call rather than two code
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerCode();
      }
    });
    target.mCetPhone = Utils.findRequiredViewAsType(source, R.id.cet_retrieve_pass_phone, "field 'mCetPhone'", ClearEditText.class);
    target.mCetVCode = Utils.findRequiredViewAsType(source, R.id.cet_retrieve_pass_vercode, "field 'mCetVCode'", ClearEditText.class);
    target.mCetPassword = Utils.findRequiredViewAsType(source, R.id.cet_retrieve_pass_password, "field 'mCetPassword'", ClearEditText.class);
    target.mCetRePassword = Utils.findRequiredViewAsType(source, R.id.cet_retrieve_pass_repassword, "field 'mCetRePassword'", ClearEditText.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_retrieve_submit, "method 'onRetrieve'");
    view2131755657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetrieve();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mBtVercode = null;
    target.mCetPhone = null;
    target.mCetVCode = null;
    target.mCetPassword = null;
    target.mCetRePassword = null;
    target.mDlvLoading = null;

    view2131755654.setOnClickListener(null);
    view2131755654 = null;
    view2131755657.setOnClickListener(null);
    view2131755657 = null;
    view2131755208.setOnClickListener(null);
    view2131755208 = null;

    // Clearing target last makes any later unbind hit the guard above.
    this.target = null;
  }
}
