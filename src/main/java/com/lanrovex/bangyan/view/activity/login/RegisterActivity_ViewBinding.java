/*
 * Binds the register screen's views to the fields of a RegisterActivity and routes clicks to its
 * handler methods, then undoes all of it on unbind. The constructor looks up each view by id in
 * the given source view and stores typed references in the target's fields. For each of the five
 * clickable views it keeps the view in a private field and attaches a debouncing listener that
 * calls the matching target method. unbind must run at most once, after construction, and clears
 * both the target's fields and these listeners.
 */
package com.lanrovex.bangyan.view.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach this view's listener; it is set in the constructor and nulled
   * in unbind, like the four fields below.
   */
  private View view2131755650;

  private View view2131755645;

  private View view2131755208;

  private View view2131755648;

  private View view2131755649;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mCetRegisterPhone = Utils.findRequiredViewAsType(source, R.id.cet_register_phone, "field 'mCetRegisterPhone'", ClearEditText.class);
    target.mCetRegisterPassword = Utils.findRequiredViewAsType(source, R.id.cet_register_password, "field 'mCetRegisterPassword'", ClearEditText.class);
    target.mCetRegisterRePassword = Utils.findRequiredViewAsType(source, R.id.cet_register_repassword, "field 'mCetRegisterRePassword'", ClearEditText.class);
    target.mCetRegisterVercode = Utils.findRequiredViewAsType(source, R.id.cet_register_vercode, "field 'mCetRegisterVercode'", ClearEditText.class);
    // The submit button is looked up once and used twice: it is cast into the field and kept as
    // the view whose click runs onRegister.
    view = Utils.findRequiredView(source, R.id.bt_register_submit, "field 'mBtRegisterSubmit' and method 'onRegister'");
    target.mBtRegisterSubmit = Utils.castView(view, R.id.bt_register_submit, "field 'mBtRegisterSubmit'", Button.class);
    view2131755650 = view;
    // The debouncing listener drops extra clicks that arrive before it re-enables itself, so a
    // quick double tap does not call onRegister twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_fetch_vercode, "field 'mBtfetchVerCode' and method 'onVerCode'");
    target.mBtfetchVerCode = Utils.castView(view, R.id.bt_register_fetch_vercode, "field 'mBtfetchVerCode'", Button.class);
    view2131755645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerCode();
      }
    });
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    // The back view gets only a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClick'");
    view2131755208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reg_agreement, "method 'onUserAgreement'");
    view2131755648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, cast to ImageView; the listener is set on
        // R.id.iv_reg_agreement, so the cast holds as long as that id stays an ImageView.
        target.onUserAgreement((ImageView) Utils.castParam(p0, "doClick", 0, "onUserAgreement", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement_detail, "method 'checkUserAgreementDetail'");
    view2131755649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkUserAgreementDetail();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mCetRegisterPhone = null;
    target.mCetRegisterPassword = null;
    target.mCetRegisterRePassword = null;
    target.mCetRegisterVercode = null;
    target.mBtRegisterSubmit = null;
    target.mBtfetchVerCode = null;
    target.mDlvLoading = null;

    // Listeners are removed because each anonymous listener holds the target; leaving them would
    // keep the activity reachable from its views.
    view2131755650.setOnClickListener(null);
    view2131755650 = null;
    view2131755645.setOnClickListener(null);
    view2131755645 = null;
    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755648.setOnClickListener(null);
    view2131755648 = null;
    view2131755649.setOnClickListener(null);
    view2131755649 = null;

    this.target = null;
  }
}
