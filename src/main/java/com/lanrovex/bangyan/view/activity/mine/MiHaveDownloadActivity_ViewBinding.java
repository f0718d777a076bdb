/*
 * Binds a MiHaveDownloadActivity to its layout. The constructor looks up two TextViews and two
 * plain Views by id and stores them in the target's fields. It also attaches debounced click
 * listeners to the two top tab containers and the back icon; these forward to
 * topButtonSwitchAction(View) and backButtonPressed(). The three clickable views are kept in
 * private fields so that unbind can detach their listeners and drop the target. A second unbind
 * call throws.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class MiHaveDownloadActivity_ViewBinding<T extends MiHaveDownloadActivity> implements Unbinder {
  /**
   * Holds the bound activity; unbind sets it to null, and that null is what marks the bindings as
   * cleared.
   */
  protected T target;

  private View topDownloadedView;

  private View topDownloadingView;

  private View backView;

  @UiThread
  public MiHaveDownloadActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopDownloaded = Utils.findRequiredViewAsType(source, R.id.tv_downloaded, "field 'tvTopDownloaded'", TextView.class);
    target.tvTopDownloading = Utils.findRequiredViewAsType(source, R.id.tv_downloading, "field 'tvTopDownloading'", TextView.class);
    target.vTopDownloaded = Utils.findRequiredView(source, R.id.v_downloaded, "field 'vTopDownloaded'");
    target.vTopDownloading = Utils.findRequiredView(source, R.id.v_downloading, "field 'vTopDownloading'");
    // Both tab containers call the same handler with the clicked view, so the activity has to tell
    // the tabs apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_top_downloaded, "method 'topButtonSwitchAction'");
    topDownloadedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonSwitchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_top_downloading, "method 'topButtonSwitchAction'");
    topDownloadingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonSwitchAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backButtonPressed'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backButtonPressed();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopDownloaded = null;
    target.tvTopDownloading = null;
    target.vTopDownloaded = null;
    target.vTopDownloading = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back to the target.
    topDownloadedView.setOnClickListener(null);
    topDownloadedView = null;
    topDownloadingView.setOnClickListener(null);
    topDownloadingView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
