/*
 * Connects the find-password layout to the activity. The constructor looks up the password grid,
 * code input, phone label and loader. It also wires three clicks, to fetchVercode,
 * confirmButtonPressed and onErrReload. The fetch button is both a field and a click source, so it
 * is looked up once and then cast. unbind nulls those fields and detaches the three listeners held
 * in this class's view fields.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jungly.gridpasswordview.GridPasswordView;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.ClearEditText;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MiFindPwdActivity_ViewBinding<T extends MiFindPwdActivity> extends
  NavBaseActivity_ViewBinding<T> {
  private View view2131755508;

  private View view2131755204;

  private View view2131756255;

  @UiThread
  public MiFindPwdActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.pwdView = Utils
      .findRequiredViewAsType(source, R.id.gpv_normal, "field 'pwdView'",
        GridPasswordView.class);
    target.etVercode = Utils
      .findRequiredViewAsType(source, R.id.cet_register_vercode, "field 'etVercode'",
        ClearEditText.class);
    View view;
    // The description names both uses, so a missing id reports the field and the method together.
    // castView then throws if the view is not a Button.
    view = Utils
      .findRequiredView(source, R.id.btn_fetch_vercode, "field 'mBtfetchVerCode' and method 'fetchVercode'");
    target.mBtfetchVerCode = Utils
      .castView(view, R.id.btn_fetch_vercode, "field 'mBtfetchVerCode'", Button.class);
    view2131755508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fetchVercode();
      }
    });
    target.tvPhoneNo = Utils
      .findRequiredViewAsType(source, R.id.tv_phoneNo, "field 'tvPhoneNo'", TextView.class);
    target.mClvLoading = Utils
      .findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'",
        CommonLoadingView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmButtonPressed'");
    view2131755204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmButtonPressed();
      }
    });
    // The failure-reload button must exist in source even while the loader is hidden, or this
    // lookup throws.
    view = Utils
      .findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    view2131756255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onErrReload();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before the parent's unbind so the fields below can still be cleared.
    T target = this.target;
    super.unbind();

    target.pwdView = null;
    target.etVercode = null;
    target.mBtfetchVerCode = null;
    target.tvPhoneNo = null;
    target.mClvLoading = null;

    // Removing the listeners releases the references these views hold back to the activity.
    view2131755508.setOnClickListener(null);
    view2131755508 = null;
    view2131755204.setOnClickListener(null);
    view2131755204 = null;
    view2131756255.setOnClickListener(null);
    view2131756255 = null;
  }
}
