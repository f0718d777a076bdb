/*
 * Binds the activity's password view, forget-password link and loading dialog after the base
 * binding has bound its own views. It also routes the link's clicks to forgetpwdButtonPressed.
 * unbind clears these fields and removes the click listener.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class MiSecurityAuthActivity_ViewBinding<T extends MiSecurityAuthActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Holds the clickable link view so unbind can detach its listener.
   */
  private View view2131755526;

  @UiThread
  public MiSecurityAuthActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.pwdView = Utils.findRequiredViewAsType(source, R.id.gpv_normal, "field 'pwdView'", GridPasswordView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'forgetWithdrawPwd' and method 'forgetpwdButtonPressed'");
    target.forgetWithdrawPwd = Utils.castView(view, R.id.tv_forget_password, "field 'forgetWithdrawPwd'", TextView.class);
    view2131755526 = view;
    // DebouncingOnClickListener drops a click that follows too closely on another, so rapid taps
    // do not open MiFindPwdActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetpwdButtonPressed();
      }
    });
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = (T) this.target;
    super.unbind();

    target.pwdView = null;
    target.forgetWithdrawPwd = null;
    target.mDlvLoading = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the activity.
    view2131755526.setOnClickListener(null);
    view2131755526 = null;
  }
}
