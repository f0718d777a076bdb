/*
 * Connects LoginActivity's fields and handlers to views under a given source and detaches them
 * again in unbind. Both edit texts get TextWatchers that forward each text change to
 * onPhoneTextChanged or onPasswordTextChanged. The submit, register and retrieve-password buttons
 * and the three third-party containers get debounced click listeners calling the matching method.
 * Each view carrying a listener, and each watcher, is kept in a field so unbind can remove exactly
 * what was added; unbind then clears target and throws if called again.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View view2131755468;

  /**
   * Kept because removeTextChangedListener needs the very instance that was added.
   */
  private TextWatcher view2131755468TextWatcher;

  private View view2131755471;

  private TextWatcher view2131755471TextWatcher;

  private View view2131755472;

  private View view2131755473;

  private View view2131755474;

  private View view2131755478;

  private View view2131755480;

  private View view2131755479;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the watcher; castView throws if the view is not a
    // ClearEditText.
    view = Utils.findRequiredView(source, R.id.cet_login_phone, "field 'mCetLoginPhone' and method 'onPhoneTextChanged'");
    target.mCetLoginPhone = Utils.castView(view, R.id.cet_login_phone, "field 'mCetLoginPhone'", ClearEditText.class);
    view2131755468 = view;
    // Only onTextChanged forwards to the activity; the other two callbacks do nothing.
    view2131755468TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755468TextWatcher);
    view = Utils.findRequiredView(source, R.id.cet_login_pass, "field 'mCetLoginPass' and method 'onPasswordTextChanged'");
    target.mCetLoginPass = Utils.castView(view, R.id.cet_login_pass, "field 'mCetLoginPass'", ClearEditText.class);
    view2131755471 = view;
    // Mirrors the phone watcher so edits to either field rerun the same enable check.
    view2131755471TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPasswordTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755471TextWatcher);
    // The submit button is both a field and a click target, so it goes through the same
    // lookup-then-cast step.
    view = Utils.findRequiredView(source, R.id.btn_login_submit, "field 'mBtLogin' and method 'onLogin'");
    target.mBtLogin = Utils.castView(view, R.id.btn_login_submit, "field 'mBtLogin'", Button.class);
    view2131755472 = view;
    // Debounced so a rapid double tap sends one login request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogin();
      }
    });
    // Views with no handler are only looked up by type and are not kept in this binding.
    target.rlLoginThirdpartContainer = Utils.findRequiredViewAsType(source, R.id.rl_login_thirdpart_container, "field 'rlLoginThirdpartContainer'", RelativeLayout.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    // Handler-only views are stored here but never assigned to the activity.
    view = Utils.findRequiredView(source, R.id.btn_login_reg, "method 'register'");
    view2131755473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_repass, "method 'retrievePassword'");
    view2131755474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrievePassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_thirdpart_qq_container, "method 'onQQLogin'");
    view2131755478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onQQLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_thirdpart_weibo_container, "method 'onWeiboLogin'");
    view2131755480 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiboLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_login_thirdpart_wechat_container, "method 'onWechatLogin'");
    view2131755479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWechatLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second unbind, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled first so the activity stops holding its views.
    target.mCetLoginPhone = null;
    target.mCetLoginPass = null;
    target.mBtLogin = null;
    target.rlLoginThirdpartContainer = null;
    target.activityLogin = null;
    target.mDlvLoading = null;

    ((TextView) view2131755468).removeTextChangedListener(view2131755468TextWatcher);
    // The watcher is dropped only after it has been removed from the edit text with the stored
    // instance.
    view2131755468TextWatcher = null;
    view2131755468 = null;
    ((TextView) view2131755471).removeTextChangedListener(view2131755471TextWatcher);
    view2131755471TextWatcher = null;
    view2131755471 = null;
    // Click listeners are set to null before each stored view is released.
    view2131755472.setOnClickListener(null);
    view2131755472 = null;
    view2131755473.setOnClickListener(null);
    view2131755473 = null;
    view2131755474.setOnClickListener(null);
    view2131755474 = null;
    view2131755478.setOnClickListener(null);
    view2131755478 = null;
    view2131755480.setOnClickListener(null);
    view2131755480 = null;
    view2131755479.setOnClickListener(null);
    view2131755479 = null;

    // Cleared last, which is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
