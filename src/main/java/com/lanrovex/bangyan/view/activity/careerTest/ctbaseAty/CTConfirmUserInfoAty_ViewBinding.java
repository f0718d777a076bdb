/*
 * Binds CTConfirmUserInfoAty's ten view fields to the views with matching ids under the source
 * view, after the parent binding has handled its own fields, and sets the same fields back to null
 * on unbind.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class CTConfirmUserInfoAty_ViewBinding<T extends CTConfirmUserInfoAty> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public CTConfirmUserInfoAty_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType throws if the id is missing or the view is of another class, and the
    // quoted field name appears in the message.
    target.mBoyRb = Utils.findRequiredViewAsType(source, R.id.boy_rb, "field 'mBoyRb'", RadioButton.class);
    target.mGirlRb = Utils.findRequiredViewAsType(source, R.id.girl_rb, "field 'mGirlRb'", RadioButton.class);
    target.mYesRb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'mYesRb'", RadioButton.class);
    target.mNoRb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'mNoRb'", RadioButton.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", RelativeLayout.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", RelativeLayout.class);
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mCvLoading'", DialogLoadingView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind because the parent's unbind clears the stored target.
    T target = this.target;

    super.unbind();

    target.mBoyRb = null;
    target.mGirlRb = null;
    target.mYesRb = null;
    target.mNoRb = null;
    target.mSaveBtn = null;
    target.tvBirthday = null;
    target.tv_class = null;
    target.ll_birthday = null;
    target.ll_class = null;
    target.mCvLoading = null;
  }
}
