/*
 * Binds the withdrawal screen's views to fields of the target activity and routes three clicks to
 * its methods, on top of the base navigation binding that the constructor calls first. The
 * constructor looks up each required view, stores it in the target and attaches a debounced click
 * listener; the three clickable views are also kept in fields here. unbind reverses this by
 * clearing the target's view fields, then detaching and dropping each stored listener view, so it
 * relies on the constructor having completed.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class MiWithDrawActivity_ViewBinding<T extends MiWithDrawActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Kept only so unbind can remove the listener; the target has no field for this view.
   */
  private View checkView;

  private View withDrawView;

  private View withDrawAllView;

  @UiThread
  public MiWithDrawActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'tvMoneyAll'", TextView.class);
    target.tvMoneyUseable = Utils.findRequiredViewAsType(source, R.id.tv_money_useable, "field 'tvMoneyUseable'", TextView.class);
    target.etInputMoney = Utils.findRequiredViewAsType(source, R.id.et_input_money, "field 'etInputMoney'", EditText.class);
    // findRequiredView fails with an exception that names this description if the id is absent
    // from source.
    View checkView = Utils.findRequiredView(source, R.id.ll_parent_bank, "method 'checkButtonPressed'");
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    this.checkView = checkView;
    checkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkButtonPressed();
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvCardNo = Utils.findRequiredViewAsType(source, R.id.tv_card_no, "field 'tvCardNo'", TextView.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'withDrawButtonPressed'");
    withDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_foo_all, "method 'withDrawAllMonty'");
    withDrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withDrawAllMonty();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the field resets below work on the same target whatever
    // the base unbind does to its own copy.
    T target = this.target;

    super.unbind();

    target.tvMoneyAll = null;
    target.tvMoneyUseable = null;
    target.etInputMoney = null;
    target.ivCheck = null;
    target.tvBank = null;
    target.tvCardType = null;
    target.tvCardNo = null;
    target.mDlvLoading = null;

    // Detaching the listeners matters because each anonymous listener captures target, so a view
    // that outlives the binding would otherwise keep the activity reachable.
    checkView.setOnClickListener(null);
    checkView = null;
    withDrawView.setOnClickListener(null);
    withDrawView = null;
    withDrawAllView.setOnClickListener(null);
    withDrawAllView = null;
  }
}
