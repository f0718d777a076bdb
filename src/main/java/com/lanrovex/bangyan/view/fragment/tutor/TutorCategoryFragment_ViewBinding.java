/*
 * Sets TutorCategoryFragment's listView and vNotContent from the given source view and clears them
 * in unbind. Both lookups are required, so a layout without either id fails when the binding is
 * constructed, and a second unbind finds target null and throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonNotContentView;
import com.lanrovex.bangyan.view.view.XListView;

public class TutorCategoryFragment_ViewBinding<T extends TutorCategoryFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TutorCategoryFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.tutor_catgory_listview, "field 'listView'", XListView.class);
        target.vNotContent = Utils.findRequiredViewAsType(source, R.id.v_not_content, "field 'vNotContent'", CommonNotContentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;
        target.vNotContent = null;

        // A null target marks the binding as cleared for the check at the start of unbind.
        this.target = null;
    }
}
