/*
 * Binds the praised-list activity's XListView to the lv_my_concern view after the base navigation
 * bindings run, then clears that field again on unbind.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.XListView;

public class MiMyPraisedActivity_ViewBinding<T extends MiMyPraisedActivity> extends NavBaseActivity_ViewBinding<T> {
  @UiThread
  public MiMyPraisedActivity_ViewBinding(T target, View source) {
    super(target, source);

    // ButterKnife throws here, naming 'listView', when the id is absent from the layout or the
    // view found is not an XListView.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_my_concern, "field 'listView'", XListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.listView = null;
  }
}
