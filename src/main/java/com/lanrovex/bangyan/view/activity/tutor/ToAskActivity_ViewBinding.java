/*
 * Binds a ToAskActivity's fields to views in its layout, wires two click handlers, and undoes both
 * on unbind. The constructor first lets NavBaseActivity_ViewBinding bind the inherited views. It
 * then looks up nine views that must exist in source, and routes clicks on the submit and reload
 * views to the activity through debounced listeners. unbind clears the same fields and listeners,
 * so the activity must not use these views afterwards.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.DialogLoadingView;

public class ToAskActivity_ViewBinding<T extends ToAskActivity> extends NavBaseActivity_ViewBinding<T> {
    /**
     * Holds the submit view so unbind can detach its click listener; the next field does the same
     * for the reload view.
     */
    private View view2131755446;
    private View view2131756255;

    @UiThread
    public ToAskActivity_ViewBinding(final T target, View source) {
        // The parent binding runs first, so the base class's views are set before this class's own
        // lookups.
        super(target, source);

        // Each findRequiredViewAsType throws if the id is missing from source or the view is not
        // of the given class, and the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_ask, "field 'mRecyclerView'", RecyclerView.class);
        target.tvTutorName = Utils.findRequiredViewAsType(source, R.id.tv_tutor_name, "field 'tvTutorName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.etDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'etDesc'", EditText.class);
        target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
        target.mDlvLoading = Utils.findRequiredViewAsType(source, R.id.dlv_dialog_loading, "field 'mDlvLoading'", DialogLoadingView.class);
        target.mTvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'mTvTitleCount'", TextView.class);
        target.mTvDescCount = Utils.findRequiredViewAsType(source, R.id.tv_desc_count, "field 'mTvDescCount'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitQaBtnPressed'");
        view2131755446 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one is
        // released, so a quick double tap calls submitQaBtnPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.submitQaBtnPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reload, "method 'onErrReload'");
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
        // Read into a local before super.unbind(), so the clears below do not depend on
        // this.target after the parent has run.
        T target = this.target;
        super.unbind();
        target.mRecyclerView = null;
        target.tvTutorName = null;
        target.tvMoney = null;
        target.etTitle = null;
        target.etDesc = null;
        target.mCvLoading = null;
        target.mDlvLoading = null;
        target.mTvTitleCount = null;
        target.mTvDescCount = null;

        // Removing the listeners drops the anonymous listeners that capture target, so these views
        // no longer reach the activity.
        view2131755446.setOnClickListener(null);
        view2131755446 = null;
        view2131756255.setOnClickListener(null);
        view2131756255 = null;
    }
}
