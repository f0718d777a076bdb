/*
 * Binds MindCourseMoreActivity's loading view, list and empty-content view from the layout, on top
 * of the bindings its NavBaseActivity_ViewBinding parent makes; unbind clears them again.
 */
package com.lanrovex.bangyan.view.activity.mind;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class MindCourseMoreActivity_ViewBinding<T extends MindCourseMoreActivity>
    extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MindCourseMoreActivity_ViewBinding(T target, View source) {
    super(target, source);

    // Each lookup throws if the id is missing or the view has another type, and names the field in
    // the message.
    target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mCvLoading'", CommonLoadingView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.xlistView_content, "field 'listView'", XListView.class);
    target.vNotContent = Utils.findRequiredViewAsType(source, R.id.v_not_content, "field 'vNotContent'", CommonNotContentView.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind because the parent's unbind may drop its own
    // reference, which would leave nothing to clear here.
    T target = this.target;

    super.unbind();

    target.mCvLoading = null;
    target.listView = null;
    target.vNotContent = null;
  }
}
