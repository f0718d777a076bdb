/*
 * Binds BangYanAskAty's list view on top of the base navigation binding and clears it again in
 * unbind, after the base class has released its own fields.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.XListView;

public class BangYanAskAty_ViewBinding<T extends BangYanAskAty> extends NavBaseActivity_ViewBinding<T> {
    @UiThread
    public BangYanAskAty_ViewBinding(T target, View source) {
        super(target, source);

        target.listView = Utils.findRequiredViewAsType(source, R.id.listview_bangyan_ask, "field 'listView'", XListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        super.unbind();
        // Nulling the field releases the activity's reference to the list view.
        target.listView = null;
    }
}
