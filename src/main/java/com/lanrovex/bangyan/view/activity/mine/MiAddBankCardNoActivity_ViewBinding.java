/*
 * Binds MiAddBankCardNoActivity's name, card number and icon views, and wires the verify button
 * for ButterKnife. The constructor lets the parent binding go first, then assigns each required
 * view by id. It connects the button to VerifyButtonPressed through a debouncing listener. unbind
 * clears the three fields and the button's listener.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiAddBankCardNoActivity_ViewBinding<T extends MiAddBankCardNoActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Holds the verify button so that unbind can detach its listener.
   */
  private View view2131755491;

  @UiThread
  public MiAddBankCardNoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Throws if a required id is missing or has another type; the quoted text names the field in
    // that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etName'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_input_card_no, "field 'etCardNo'", EditText.class);
    target.rlIconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'rlIconLayout'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.btn_verify, "method 'VerifyButtonPressed'");
    view2131755491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.VerifyButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();
    // Fields are nulled after the parent unbind so that the activity no longer holds these views.
    target.etName = null;
    target.etCardNo = null;
    target.rlIconLayout = null;

    view2131755491.setOnClickListener(null);
    view2131755491 = null;
  }
}
