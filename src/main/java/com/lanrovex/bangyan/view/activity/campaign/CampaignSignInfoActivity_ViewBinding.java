/*
 * ButterKnife binding for the sign-info activity. The constructor finds each view by id in the
 * source view and assigns it to the activity's matching field, throwing if a view is missing or
 * has the wrong type. It also wires the back view's clicks to onBack. unbind reverses all of this
 * by clearing the fields, detaching the click listener and dropping the target; a second unbind
 * throws. The fields are only usable between construction and unbind.
 */
package com.lanrovex.bangyan.view.activity.campaign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.library.swipetoloadlayout.SwipeToLoadLayout;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class CampaignSignInfoActivity_ViewBinding<T extends CampaignSignInfoActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the binding as cleared.
   */
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View backView;

  @UiThread
  public CampaignSignInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the id is missing or the view
    // has another type.
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mTvCsiTitle = Utils.findRequiredViewAsType(source, R.id.tv_csi_title, "field 'mTvCsiTitle'", TextView.class);
    target.mTvCsiDate = Utils.findRequiredViewAsType(source, R.id.tv_csi_date, "field 'mTvCsiDate'", TextView.class);
    target.mTvCsiPerson = Utils.findRequiredViewAsType(source, R.id.tv_csi_person, "field 'mTvCsiPerson'", TextView.class);
    target.mTvCsiCost = Utils.findRequiredViewAsType(source, R.id.tv_csi_cost, "field 'mTvCsiCost'", TextView.class);
    target.mTvCsiLoc = Utils.findRequiredViewAsType(source, R.id.tv_csi_location, "field 'mTvCsiLoc'", TextView.class);
    target.mTvCsiTime = Utils.findRequiredViewAsType(source, R.id.tv_csi_time, "field 'mTvCsiTime'", TextView.class);
    target.mRcvCsiTicket = Utils.findRequiredViewAsType(source, R.id.rcv_csi_ticket, "field 'mRcvCsiTicket'", RecyclerView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    target.mSllRefresh = Utils.findRequiredViewAsType(source, R.id.sll_refresh, "field 'mSllRefresh'", SwipeToLoadLayout.class);

    View view;
    // Required lookup: a layout without a back view fails here rather than silently losing the
    // click handler.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    // The debouncing listener drops clicks that come right after one already being handled, so a
    // quick double tap calls onBack only once.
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
    // A second unbind, or one after the target is cleared, throws rather than touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitleBarText = null;
    target.mTvCsiTitle = null;
    target.mTvCsiDate = null;
    target.mTvCsiPerson = null;
    target.mTvCsiCost = null;
    target.mTvCsiLoc = null;
    target.mTvCsiTime = null;
    target.mRcvCsiTicket = null;
    target.mClvLoading = null;
    target.mSllRefresh = null;

    // Detaching the listener stops the view from keeping a reference to the activity through the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
