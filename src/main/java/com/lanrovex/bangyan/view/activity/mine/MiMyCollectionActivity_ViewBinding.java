/*
 * ButterKnife binding for MiMyCollectionActivity. The constructor first lets the NavBaseActivity
 * binding do its part, then looks up the list, empty-content and loading views by id and stores
 * them in the activity's fields. unbind nulls those three fields after the parent binding has
 * unbound.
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

public class MiMyCollectionActivity_ViewBinding<T extends MiMyCollectionActivity> extends NavBaseActivity_ViewBinding<T> {
    @UiThread
    public MiMyCollectionActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted field name only appears in that error.
        target.xListView = Utils.findRequiredViewAsType(source, R.id.lv_my_concern, "field 'xListView'", XListView.class);
        target.notContentView = Utils.findRequiredViewAsType(source, R.id.cnc_no_content, "field 'notContentView'", CommonNotContentView.class);
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before super.unbind runs, so the three fields below can
        // still be nulled afterwards.
        T target = this.target;

        super.unbind();

        target.xListView = null;
        target.notContentView = null;
        target.mClvLoading = null;
    }
}
