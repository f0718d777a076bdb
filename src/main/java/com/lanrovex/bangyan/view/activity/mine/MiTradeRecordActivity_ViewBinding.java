/*
 * Butter Knife binding for the trade record screen: the constructor finds the list, loading view
 * and empty view by id and stores them on the activity; `unbind` nulls them again.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiTradeRecordActivity_ViewBinding<T extends MiTradeRecordActivity> extends NavBaseActivity_ViewBinding<T> {
    @UiThread
    public MiTradeRecordActivity_ViewBinding(T target, View source) {
        super(target, source);

        // `findRequiredViewAsType` throws if the id is absent or the view has a different type, so
        // the layout must provide all three.
        target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
        target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
    }

    @Override
    public void unbind() {
        // Captured before `super.unbind()`, which may clear the stored target.
        T target = this.target;

        super.unbind();

        target.xListView = null;
        target.mClvLoading = null;
        target.notContentView = null;
    }
}
