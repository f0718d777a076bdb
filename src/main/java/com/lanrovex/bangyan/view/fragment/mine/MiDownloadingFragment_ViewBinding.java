/*
 * Runs the base binding first, then finds the two top buttons and the memory label in the
 * fragment's layout, stores them in the fragment's fields, and sends clicks on both buttons to
 * topButtonPressed. unbind undoes this after the base unbind, nulling those fields and removing
 * the listeners, so the fragment must not use them afterwards.
 */
package com.lanrovex.bangyan.view.fragment.mine;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.mine.MiHaveBoughtBaseFragment_ViewBinding;

public class MiDownloadingFragment_ViewBinding<T extends MiDownloadingFragment> extends MiHaveBoughtBaseFragment_ViewBinding<T> {
  private View deleteAllView;
  private View beginAllView;

  @UiThread
  public MiDownloadingFragment_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    // findRequiredView throws when the id is absent, and the message names the field and method.
    // The debouncing listener ignores a second click that comes in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_delete_all, "field 'btnDeleteAll' and method 'topButtonPressed'");
    target.btnDeleteAll = Utils.castView(view, R.id.btn_delete_all, "field 'btnDeleteAll'", Button.class);
    deleteAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonPressed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_begin_all, "field 'btnBeginAll' and method 'topButtonPressed'");
    target.btnBeginAll = Utils.castView(view, R.id.btn_begin_all, "field 'btnBeginAll'", Button.class);
    beginAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.topButtonPressed(p0);
      }
    });
    target.tvMemory = Utils.findRequiredViewAsType(source, R.id.tv_memory, "field 'tvMemory'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind runs, then used below to null the fragment's fields.
    T target = this.target;

    super.unbind();

    target.btnDeleteAll = null;
    target.btnBeginAll = null;
    target.tvMemory = null;

    deleteAllView.setOnClickListener(null);
    deleteAllView = null;
    beginAllView.setOnClickListener(null);
    beginAllView = null;
  }
}
