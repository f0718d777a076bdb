/*
 * Extends the base navigation binding, which handles the base-class views. It then binds the title
 * and WebView fields and a debounced back button that calls onBack. unbind runs the parent's
 * unbind, then nulls this class's fields and clears the back listener.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;

public class MindTestActivity_ViewBinding<T extends MindTestActivity> extends NavBaseActivity_ViewBinding<T> {
  private View backView;

  @UiThread
  public MindTestActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.mTvTitleBarText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitleBarText'", TextView.class);
    target.mWvMindTest = Utils.findRequiredViewAsType(source, R.id.wv_mind_test, "field 'mWvMindTest'", WebView.class);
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
  public void unbind() {
    // target is copied into a local before super.unbind runs, and that local is what the lines
    // below clear.
    T target = this.target;

    super.unbind();

    target.mTvTitleBarText = null;
    target.mWvMindTest = null;

    // Removing the listener drops the closure's hold on the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
