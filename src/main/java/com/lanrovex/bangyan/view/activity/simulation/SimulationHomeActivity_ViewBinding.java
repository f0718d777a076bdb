/*
 * Binds the simulation home screen's views to the activity's fields and wires its click handling
 * on top of the base navigation binding. The constructor looks up each required view in the
 * source, casts it, and stores it on the target. For five clickable views it also keeps a
 * reference in a private field and installs a debouncing listener that forwards to a target
 * method. unbind lets the base class release its part, then nulls every target field, and finally
 * detaches the five listeners and drops the saved views.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class SimulationHomeActivity_ViewBinding<T extends SimulationHomeActivity> extends NavBaseActivity_ViewBinding<T> {
    /**
     * These saved click views exist so unbind can remove their listeners later; each is set once
     * in the constructor.
     */
    private View view2131756139;
    private View view2131756141;
    private View view2131756144;
    private View view2131756152;
    private View view2131756255;
    @UiThread
    public SimulationHomeActivity_ViewBinding(final T target, View source) {
        // The base binding runs first, so the navigation fields are set before this class adds its
        // own.
        super(target, source);

        View view;
        // findRequiredViewAsType fails instead of returning null when the id is absent or the view
        // has another class; the quoted text names the field in that error.
        target.mFloatTopLayout = Utils.findRequiredViewAsType(source, R.id.layout_simulation_top, "field 'mFloatTopLayout'", LinearLayout.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.fl_layout, "field 'contentLayout'", FrameLayout.class);
        target.xListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'xListView'", XListView.class);
        // A view that is both a field and a click target is looked up once and then cast, so the
        // target field and the saved field hold the same instance.
        view = Utils.findRequiredView(source, R.id.rl_school_sort, "field 'rlSchool' and method 'sortButtonPressed'");
        target.rlSchool = Utils.castView(view, R.id.rl_school_sort, "field 'rlSchool'", RelativeLayout.class);
        view2131756139 = view;
        // A debouncing listener ignores repeated taps that arrive in quick succession, so a double
        // tap calls sortButtonPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three sort headers share sortButtonPressed and pass the clicked view, so the
                // activity must tell them apart by that view.
                target.sortButtonPressed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_grade_sort, "field 'rlGrade' and method 'sortButtonPressed'");
        target.rlGrade = Utils.castView(view, R.id.rl_grade_sort, "field 'rlGrade'", RelativeLayout.class);
        view2131756141 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortButtonPressed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_subject_sort, "field 'rlSubject' and method 'sortButtonPressed'");
        target.rlSubject = Utils.castView(view, R.id.rl_subject_sort, "field 'rlSubject'", RelativeLayout.class);
        view2131756144 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sortButtonPressed(p0);
            }
        });
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school_sort, "field 'tvSchool'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade_sort, "field 'tvGrade'", TextView.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject_sort, "field 'tvSubject'", TextView.class);
        target.ivSchool = Utils.findRequiredViewAsType(source, R.id.iv_school_sort, "field 'ivSchool'", ImageView.class);
        target.ivGrade = Utils.findRequiredViewAsType(source, R.id.iv_grade_sort, "field 'ivGrade'", ImageView.class);
        target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject_sort, "field 'ivSubject'", ImageView.class);
        target.recyclerViewSchool = Utils.findRequiredViewAsType(source, R.id.rcv_simulate_school_type, "field 'recyclerViewSchool'", RecyclerView.class);
        target.recyclerViewGrade = Utils.findRequiredViewAsType(source, R.id.rcv_simulate_grade_type, "field 'recyclerViewGrade'", RecyclerView.class);
        target.recyclerViewSubject = Utils.findRequiredViewAsType(source, R.id.rcv_simulate_subject_type, "field 'recyclerViewSubject'", RecyclerView.class);
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.ll_simulate_container, "field 'mContainer'", LinearLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.ll_simulate_content, "field 'mContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.vw_simulate_mask, "field 'mMask' and method 'onMaskClick'");
        // The mask is stored as a plain View with no cast, so any view type at this id is
        // accepted.
        target.mMask = view;
        view2131756152 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onMaskClick takes no argument, so the clicked view is not passed on.
                target.onMaskClick();
            }
        });
        target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mCvLoading'", CommonLoadingView.class);
        // The error tip is bound only for its click. No target field holds it, so the saved field
        // is the only reference kept here.
        view = Utils.findRequiredView(source, R.id.tv_common_loading_error_tip, "method 'onErrReload'");
        view2131756255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onErrReload();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is captured before super.unbind so the fields below can still be cleared
        // through it.
        T target = this.target;
        super.unbind();
        target.mFloatTopLayout = null;
        target.contentLayout = null;
        target.xListView = null;
        target.rlSchool = null;
        target.rlGrade = null;
        target.rlSubject = null;
        target.tvSchool = null;
        target.tvGrade = null;
        target.tvSubject = null;
        target.ivSchool = null;
        target.ivGrade = null;
        target.ivSubject = null;
        target.recyclerViewSchool = null;
        target.recyclerViewGrade = null;
        target.recyclerViewSubject = null;
        target.mContainer = null;
        target.mContent = null;
        target.mMask = null;
        target.mCvLoading = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // reference the target. Each saved view is non-null only between construction and the
        // first unbind.
        view2131756139.setOnClickListener(null);
        view2131756139 = null;
        view2131756141.setOnClickListener(null);
        view2131756141 = null;
        view2131756144.setOnClickListener(null);
        view2131756144 = null;
        view2131756152.setOnClickListener(null);
        view2131756152 = null;
        view2131756255.setOnClickListener(null);
        view2131756255 = null;
    }
}
