/*
 * Binds MiAddBankCardPhoneNoAty's two input fields and wires the verify button to
 * confirmBindBankCard through a debouncing listener, after the parent binding has run. unbind
 * clears both fields and the button's listener.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiAddBankCardPhoneNoAty_ViewBinding<T extends MiAddBankCardPhoneNoAty> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Holds the verify button so that unbind can detach its listener.
   */
  private View view2131755491;

  @UiThread
  public MiAddBankCardPhoneNoAty_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws if a required id is missing or has another type; the quoted text names the field in
    // that error.
    target.etCardType = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etCardType'", EditText.class);
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_input_phone_no, "field 'etPhoneNo'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_verify, "method 'confirmBindBankCard'");
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmBindBankCard();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    // Fields are nulled after the parent unbind so that the activity no longer holds these views.
    target.etCardType = null;
    target.etPhoneNo = null;

    view2131755491.setOnClickListener(null);
    view2131755491 = null;
  }
}
