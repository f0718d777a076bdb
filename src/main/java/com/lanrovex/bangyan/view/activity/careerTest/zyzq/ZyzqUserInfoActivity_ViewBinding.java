/*
 * Binds the user-info form views to fields of ZyzqUserInfoActivity on top of the bindings
 * NavBaseActivity_ViewBinding already makes, and routes taps on the back view to target.onBack()
 * through a debouncing listener. The constructor runs the base binding first and then looks up
 * each required view, failing at once on a missing id or wrong widget type. unbind() runs the base
 * unbind, then nulls this class's fields and detaches the back listener, so the activity must not
 * touch these views afterwards.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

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

public class ZyzqUserInfoActivity_ViewBinding<T extends ZyzqUserInfoActivity> extends NavBaseActivity_ViewBinding<T> {
  private View mBackView;

  @UiThread
  public ZyzqUserInfoActivity_ViewBinding(final T target, View source) {
    // The base binding runs first and sets up the shared target that unbind() later reads.
    super(target, source);

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    // Looked up once so the same view fills mBackBtn and is kept in mBackView for detaching its
    // listener in unbind().
    View view = Utils.findRequiredView(source, R.id.back, "field 'mBackBtn' and method 'onBack'");
    target.mBackBtn = Utils.castView(view, R.id.back, "field 'mBackBtn'", RelativeLayout.class);
    mBackView = view;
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
    // Target is copied to a local before super.unbind(), so the fields below can still be cleared
    // through it after the base unbind has run.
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

    // Detaching the listener drops the anonymous class that captures the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
