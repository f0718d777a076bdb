/*
 * Connects the activity's annotated fields and handlers to views in its layout. The constructor
 * looks up each required view by id and assigns it, adds a text watcher that calls
 * onPersonNumChanged whenever the count field changes, and sets debounced click listeners that
 * call onBack and onEnrollSubmit. The views that received listeners are kept in fields so unbind
 * can detach them. unbind clears every bound field, and calling it twice throws.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class CampaignSignActivity_ViewBinding<T extends CampaignSignActivity> implements Unbinder {
  protected T target;

  /**
   * The count field and its watcher, kept so unbind can remove exactly this watcher.
   */
  private View view2131755274;

  private TextWatcher view2131755274TextWatcher;

  /**
   * The back and submit views, kept so unbind can clear their click listeners.
   */
  private View view2131755208;

  private View view2131755278;

  @UiThread
  public CampaignSignActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup throws at bind time if the id is missing or the view has another type,
    // naming the field in the message.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvEnrollHint = Utils.findRequiredViewAsType(source, R.id.tv_campaign_enroll_hint, "field 'mTvEnrollHint'", TextView.class);
    target.mTvEnrollPrice = Utils.findRequiredViewAsType(source, R.id.tv_campaign_sign_price, "field 'mTvEnrollPrice'", TextView.class);
    target.mSwipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.sll_refresh, "field 'mSwipeToLoadLayout'", SwipeToLoadLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_campaign_sign_name, "field 'etName'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_campaign_sign_school, "field 'etSchool'", EditText.class);
    target.etGrade = Utils.findRequiredViewAsType(source, R.id.et_campaign_sign_grade, "field 'etGrade'", EditText.class);
    // The count field is looked up once and serves both the field assignment and the text watcher.
    view = Utils.findRequiredView(source, R.id.et_campaign_sign_persons, "field 'etPerson' and method 'onPersonNumChanged'");
    target.etPerson = Utils.castView(view, R.id.et_campaign_sign_persons, "field 'etPerson'", EditText.class);
    view2131755274 = view;
    view2131755274TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPersonNumChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131755274TextWatcher);
    target.mTvCampaignSignPricePre = Utils.findRequiredViewAsType(source, R.id.tv_campaign_sign_price_pre, "field 'mTvCampaignSignPricePre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    view2131755208 = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, limiting
    // duplicate back or submit actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_campaign_enroll, "method 'onEnrollSubmit'");
    view2131755278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnrollSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvEnrollHint = null;
    target.mTvEnrollPrice = null;
    target.mSwipeToLoadLayout = null;
    target.mClvLoading = null;
    target.etName = null;
    target.etSchool = null;
    target.etGrade = null;
    target.etPerson = null;
    target.mTvCampaignSignPricePre = null;

    ((TextView) view2131755274).removeTextChangedListener(view2131755274TextWatcher);
    view2131755274TextWatcher = null;
    view2131755274 = null;

    view2131755208.setOnClickListener(null);
    view2131755208 = null;
    view2131755278.setOnClickListener(null);
    view2131755278 = null;

    this.target = null;
  }
}
