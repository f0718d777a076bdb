/*
 * ButterKnife binding for MiMyListenFragment. The constructor keeps the fragment and fills its
 * seven view fields from the given root view. unbind nulls them all and drops the fragment
 * reference. Unlike the activity bindings, it has no parent binding and implements Unbinder
 * directly.
 */
package com.lanrovex.bangyan.view.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class MiMyListenFragment_ViewBinding<T extends MiMyListenFragment> implements Unbinder {
    protected T target;

    @UiThread
    public MiMyListenFragment_ViewBinding(T target, View source) {
        this.target = target;

        // Each typed lookup throws if the id is absent from the layout or the view has another
        // class.
        target.xListView = Utils.findRequiredViewAsType(source, R.id.listView_wenda, "field 'xListView'", XListView.class);
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
        target.notContentView = Utils.findRequiredViewAsType(source, R.id.view_not_content, "field 'notContentView'", CommonNotContentView.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
        target.tvSelectAll = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        // ll_input is bound as a plain View, so no type check is made for it.
        target.ll_input = Utils.findRequiredView(source, R.id.ll_input, "field 'll_input'");
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws, so each binding can be unbound
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.xListView = null;
        target.mClvLoading = null;
        target.notContentView = null;
        target.llOperation = null;
        target.tvSelectAll = null;
        target.tvDelete = null;
        target.ll_input = null;

        this.target = null;
    }
}
