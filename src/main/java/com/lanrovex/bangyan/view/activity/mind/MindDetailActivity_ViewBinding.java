/*
 * Links MindDetailActivity's fields to views in the given layout and sends taps on the main button
 * and the back control to onMindTest and onBack. unbind reverses this by clearing fields and
 * listeners; it may run only once, and a second call throws.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class MindDetailActivity_ViewBinding<T extends MindDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Views that hold listeners are kept here so unbind can detach them; the back control has no
   * field on the target, so this is the only reference to it.
   */
  private View btMindTestView;

  private View backView;

  @UiThread
  public MindDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvMindTitle = Utils.findRequiredViewAsType(source, R.id.tv_mind_title, "field 'mTvMindTitle'", TextView.class);
    target.mTvMindPeople = Utils.findRequiredViewAsType(source, R.id.tv_mind_detail_people, "field 'mTvMindPeople'", TextView.class);
    target.mTvMindDesc = Utils.findRequiredViewAsType(source, R.id.tv_mind_desc, "field 'mTvMindDesc'", TextView.class);
    target.mIvMindPic = Utils.findRequiredViewAsType(source, R.id.iv_mind_pic, "field 'mIvMindPic'", ImageView.class);
    target.mSllMindDetailRefresh = Utils.findRequiredViewAsType(source, R.id.sll_mind_detail_refresh, "field 'mSllMindDetailRefresh'", SwipeToLoadLayout.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    View view;
    // The button is looked up once and serves both as the btMindTest field and as the click
    // source; the back control gets only a listener.
    view = Utils.findRequiredView(source, R.id.bt_mind_test, "field 'btMindTest' and method 'onMindTest'");
    target.btMindTest = Utils.castView(view, R.id.bt_mind_test, "field 'btMindTest'", Button.class);
    btMindTestView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // cannot open two buy dialogs or two test screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMindTest();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target also marks whether bindings are live: it is cleared last, so any later unbind finds
    // null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvMindTitle = null;
    target.mTvMindPeople = null;
    target.mTvMindDesc = null;
    target.mIvMindPic = null;
    target.mSllMindDetailRefresh = null;
    target.mClvLoading = null;
    target.mTvPrice = null;
    target.btMindTest = null;

    btMindTestView.setOnClickListener(null);
    btMindTestView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
