/*
 * Connects TutorDetailLessonFragment to its layout: the constructor fills the fragment's listView
 * from the source view and fails if that id is absent, and unbind later nulls that field and drops
 * the held target.
 */
package com.lanrovex.bangyan.view.fragment.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.XListView;

/**
 * Binds the lesson list of TutorDetailLessonFragment; the layout must contain its id.
 */
public class TutorDetailLessonFragment_ViewBinding<T extends TutorDetailLessonFragment> implements Unbinder {
    protected T target;

    @UiThread
    public TutorDetailLessonFragment_ViewBinding(T target, View source) {
        this.target = target;

        target.listView = Utils.findRequiredViewAsType(source, R.id.tutor_catgory_listview, "field 'listView'", XListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.listView = null;

        this.target = null;
    }
}
