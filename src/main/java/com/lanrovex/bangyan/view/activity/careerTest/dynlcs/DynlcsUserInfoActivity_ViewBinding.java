/*
 * Binds DynlcsUserInfoActivity's views by ID for ButterKnife and later releases them. The
 * constructor first lets NavBaseActivity_ViewBinding bind its own views, then looks up each
 * required view in source, failing if one is missing or has the wrong type. It also routes the
 * back view's clicks to onBack through a DebouncingOnClickListener. unbind undoes this: the parent
 * unbinds first, then every field set here is nulled and the back listener is detached.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class DynlcsUserInfoActivity_ViewBinding<T extends DynlcsUserInfoActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listener set in the constructor.
   */
  private View backView;

  @UiThread
  public DynlcsUserInfoActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    View view;
    // One lookup serves both the mBackBtn field and the onBack click, so the view is cast
    // separately and also stored in backView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    backView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not call onBack
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    target.mBoyRb = Utils.findRequiredViewAsType(source, R.id.boy_rb, "field 'mBoyRb'", RadioButton.class);
    target.mGirlRb = Utils.findRequiredViewAsType(source, R.id.girl_rb, "field 'mGirlRb'", RadioButton.class);
    target.mYesRb = Utils.findRequiredViewAsType(source, R.id.yes_rb, "field 'mYesRb'", RadioButton.class);
    target.mNoRb = Utils.findRequiredViewAsType(source, R.id.no_rb, "field 'mNoRb'", RadioButton.class);
    target.mSaveBtn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'mSaveBtn'", Button.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tv_class = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tv_class'", TextView.class);
    target.ll_birthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'll_birthday'", RelativeLayout.class);
    target.ll_class = Utils.findRequiredViewAsType(source, R.id.ll_class, "field 'll_class'", RelativeLayout.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mTvTitleBarText = null;
    target.mBackBtn = null;
    target.mBoyRb = null;
    target.mGirlRb = null;
    target.mYesRb = null;
    target.mNoRb = null;
    target.mSaveBtn = null;
    target.tvBirthday = null;
    target.tv_class = null;
    target.ll_birthday = null;
    target.ll_class = null;
    target.mDlvLoading = null;

    // Clearing the listener drops the anonymous listener's reference to target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
