/*
 * Butter Knife binding for BooksDetailActivity. The constructor looks up each view by id in source
 * and writes it into the target's fields; Utils.findRequired* throws if a view is missing. It also
 * wires the buy, back and share views to the activity's methods through debouncing click
 * listeners. The target and the three clicked views are kept so unbind can null the fields and
 * detach the listeners. unbind may run only once: a second call finds target null and throws.
 */
package com.lanrovex.bangyan.view.activity.book;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;

public class BooksDetailActivity_ViewBinding<T extends BooksDetailActivity> implements Unbinder {
  protected T target;

  /**
   * view2131755250 holds the btn_buy view so unbind can remove its listener; the next two fields
   * do the same for rl_back and rl_share.
   */
  private View view2131755250;

  private View view2131755253;

  private View view2131755254;

  @UiThread
  public BooksDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRcvBooks = Utils.findRequiredViewAsType(source, R.id.rcv_books, "field 'mRcvBooks'", RecyclerView.class);
    target.mTvBookDetailTitle = Utils.findRequiredViewAsType(source, R.id.tv_book_detail_title, "field 'mTvBookDetailTitle'", TextView.class);
    target.mRlTopBarBg = Utils.findRequiredViewAsType(source, R.id.rl_top_bar_bg, "field 'mRlTopBarBg'", RelativeLayout.class);
    target.mVwTitleSep = Utils.findRequiredView(source, R.id.vw_book_detal_title_sep, "field 'mVwTitleSep'");
    target.mCncNoContent = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'mCncNoContent'", CommonNotContentView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mFlContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'mFlContent'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_buy, "method 'buyButtonPressed'");
    view2131755250 = view;
    // Butter Knife's DebouncingOnClickListener drops a tap that arrives before the previous tap's
    // frame has finished, so a quick double tap reaches buyButtonPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyButtonPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBack'");
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share, "method 'sharePressed'");
    view2131755254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sharePressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind; target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRcvBooks = null;
    target.mTvBookDetailTitle = null;
    target.mRlTopBarBg = null;
    target.mVwTitleSep = null;
    target.mCncNoContent = null;
    target.mClvLoading = null;
    target.mFlContent = null;

    // Removing the listeners stops a late tap from calling into an activity whose fields are
    // already null.
    view2131755250.setOnClickListener(null);
    view2131755250 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755254.setOnClickListener(null);
    view2131755254 = null;

    this.target = null;
  }
}
