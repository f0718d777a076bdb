/*
 * Binds the activity's fields to views by ID and routes clicks on the photo, the specialty row and
 * the submit button to selectPhoto, selectBegoodatPressed and submitBtnPressed. Each required
 * lookup throws with a message naming the field or method if the ID is missing from the layout.
 * Clicks go through ButterKnife's debouncing listener, which drops repeat taps that arrive before
 * the first has been handled. unbind reverses all of this by clearing the fields and detaching the
 * listeners.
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

public class MiTutorAuthNextActivity_ViewBinding<T extends MiTutorAuthNextActivity> extends NavBaseActivity_ViewBinding<T> {
  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view2131755546;

  private View view2131755538;

  private View view2131755446;

  @UiThread
  public MiTutorAuthNextActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.tvBeGoodAt = Utils.findRequiredViewAsType(source, R.id.tv_selected_sc, "field 'tvBeGoodAt'", TextView.class);
    target.etInputAge = Utils.findRequiredViewAsType(source, R.id.et_input_age, "field 'etInputAge'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etBrief = Utils.findRequiredViewAsType(source, R.id.et_pref, "field 'etBrief'", EditText.class);
    View view;
    // One lookup serves both the field and the click handler, and castView checks that the view is
    // an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'selectPhoto'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    view2131755546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectPhoto();
      }
    });
    target.tvBriefCount = Utils.findRequiredViewAsType(source, R.id.tv_brief_count, "field 'tvBriefCount'", TextView.class);
    target.tvContentCount = Utils.findRequiredViewAsType(source, R.id.tv_content_count, "field 'tvContentCount'", TextView.class);
    target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_be_good_at, "method 'selectBegoodatPressed'");
    view2131755538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectBegoodatPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitBtnPressed'");
    view2131755446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBtnPressed();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is held in a local so its fields can be cleared after super.unbind runs.
    T target = this.target;
    super.unbind();

    target.tvBeGoodAt = null;
    target.etInputAge = null;
    target.etContent = null;
    target.etBrief = null;
    target.ivAddPhoto = null;
    target.tvBriefCount = null;
    target.tvContentCount = null;
    target.mDlvLoading = null;

    // Removing listeners stops the views from holding a reference to the target after unbinding.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
    view2131755446.setOnClickListener(null);
    view2131755446 = null;
  }
}
