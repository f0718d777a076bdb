/*
 * Binds CommonWebView's web view and loading view by id and wires the loading view's retry button
 * to onErrReload, on top of the base class's bindings; unbind undoes both.
 */
package com.lanrovex.bangyan.view.activity.common;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class CommonWebView_ViewBinding<T extends CommonWebView> extends NavBaseActivity_ViewBinding<T> {
  private View view2131756255;

  @UiThread
  public CommonWebView_ViewBinding(final T target, View source) {
    // Base bindings come first, so inherited views are set before this class's fields.
    super(target, source);

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    View view;
    // findRequiredView throws if the layout lacks the retry button; the debounced listener drops
    // taps in rapid succession.
    view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
    view2131756255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onErrReload();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    // The local copy keeps target usable for the clearing steps after super.unbind.
    super.unbind();

    target.mWebView = null;
    target.mClvLoading = null;

    // Removing the listener drops its reference to the activity.
    view2131756255.setOnClickListener(null);
    view2131756255 = null;
  }
}
