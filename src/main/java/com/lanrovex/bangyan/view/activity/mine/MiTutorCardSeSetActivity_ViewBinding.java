/*
 * Binds MiTutorCardSeSetActivity's fields and click handlers to the views of its layout, and
 * releases them again. The constructor looks up each required view by id, casts it to the declared
 * type and assigns it to the target. It also wires the fetch and confirm buttons to the activity's
 * methods through debounced listeners. unbind runs the parent's unbind, then nulls the bound
 * fields and detaches both listeners.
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

public class MiTutorCardSeSetActivity_ViewBinding<T extends MiTutorCardSeSetActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the listener from the fetch button.
   */
  private View fetchVercodeView;

  /**
   * Kept so unbind can remove the listener from the confirm button.
   */
  private View confirmButtonView;

  @UiThread
  public MiTutorCardSeSetActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.pwdView = Utils.findRequiredViewAsType(source, R.id.gpv_normal, "field 'pwdView'", GridPasswordView.class);
    target.tvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phoneNo, "field 'tvPhoneNo'", TextView.class);
    target.etVercode = Utils.findRequiredViewAsType(source, R.id.cet_register_vercode, "field 'etVercode'", ClearEditText.class);
    // This one view serves both as the mBtfetchVerCode field and as the fetchVercode click target,
    // so it is looked up once and then cast.
    View view = Utils.findRequiredView(source, R.id.btn_fetch_vercode, "field 'mBtfetchVerCode' and method 'fetchVercode'");
    target.mBtfetchVerCode = Utils.castView(view, R.id.btn_fetch_vercode, "field 'mBtfetchVerCode'", Button.class);
    fetchVercodeView = view;
    // The debouncing listener drops repeat taps that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fetchVercode();
      }
    });
    // The confirm button is only a click target and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmButtonPressed'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmButtonPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the parent's unbind runs, so the fields below can still
    // be cleared through it.
    T target = this.target;
    super.unbind();

    target.pwdView = null;
    target.tvPhoneNo = null;
    target.etVercode = null;
    target.mBtfetchVerCode = null;

    fetchVercodeView.setOnClickListener(null);
    fetchVercodeView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
