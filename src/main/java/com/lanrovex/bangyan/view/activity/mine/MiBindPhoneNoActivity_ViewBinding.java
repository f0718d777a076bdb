/*
 * Wires the bind-phone screen's two text fields and its code button into the activity, and routes
 * taps on the two buttons to fetchValidCodePressed and bindPhoneNoPressed. Lookups fail when an id
 * is missing, and unbind clears the fields and detaches both listeners.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MiBindPhoneNoActivity_ViewBinding<T extends MiBindPhoneNoActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Both views are kept only so unbind can remove their listeners.
   */
  private View fetchValidCodeView;
  private View bindPhoneNoView;

  @UiThread
  public MiBindPhoneNoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_input_phoneNo, "field 'etPhoneNo'", EditText.class);
    target.etValidCode = Utils.findRequiredViewAsType(source, R.id.et_input_validCode, "field 'etValidCode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_fetch_validcode, "field 'btnValidcode' and method 'fetchValidCodePressed'");
    // The fetch button is both stored as a Button, for the countdown timer to update, and bound to
    // a click.
    target.btnValidcode = Utils.castView(view, R.id.btn_fetch_validcode, "field 'btnValidcode'", Button.class);
    fetchValidCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fetchValidCodePressed();
      }
    });
    // The bind button is not stored on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_bind_phoneNo, "method 'bindPhoneNoPressed'");
    bindPhoneNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.bindPhoneNoPressed();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.etPhoneNo = null;
    target.etValidCode = null;
    target.btnValidcode = null;

    // Unbind is meant to run once; both views are null after it.
    fetchValidCodeView.setOnClickListener(null);
    fetchValidCodeView = null;
    bindPhoneNoView.setOnClickListener(null);
    bindPhoneNoView = null;
  }
}
