/*
 * Binds TutorCategoryListAty's annotated fields to views found in the given source view, routes
 * clicks on six views to its handlers, and reverses this in unbind. The constructor stores the
 * target and assigns nine fields. For each clickable view it keeps a reference in a private field,
 * so unbind can later detach that view's listener. The three sort labels share sortBtnPressed and
 * pass along the clicked view, so the handler tells them apart by id. unbind may be called once; a
 * second call throws.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class TutorCategoryListAty_ViewBinding<T extends TutorCategoryListAty> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to detect a repeat call.
     */
    protected T target;

    /**
     * References to the clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131755217;
    private View view2131755208;
    private View view2131755695;
    private View view2131755696;
    private View view2131755697;
    private View view2131756255;

    @UiThread
    public TutorCategoryListAty_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Every lookup is required, so a missing id or a wrong view class in the layout throws
        // when the binding is created, with the quoted field name in the message.
        target.topTab = Utils.findRequiredViewAsType(source, R.id.stl_search_detail_title, "field 'topTab'", SmartTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_search_detal, "field 'mViewPager'", ViewPager.class);
        target.checkBoxOne = Utils.findRequiredViewAsType(source, R.id.iv_check_one, "field 'checkBoxOne'", ImageView.class);
        target.checkBoxTwo = Utils.findRequiredViewAsType(source, R.id.iv_check_two, "field 'checkBoxTwo'", ImageView.class);
        target.checkBoxThree = Utils.findRequiredViewAsType(source, R.id.iv_check_three, "field 'checkBoxThree'", ImageView.class);
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
        target.tvCondition1 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition1, "field 'tvCondition1'", TextView.class);
        target.tvCondition2 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition2, "field 'tvCondition2'", TextView.class);
        target.tvCondition3 = Utils.findRequiredViewAsType(source, R.id.tv_tutor_category_condition3, "field 'tvCondition3'", TextView.class);
        // Each click goes through a DebouncingOnClickListener, which ignores a repeat click before
        // the previous one is released, so a quick double tap opens the search screen once.
        view = Utils.findRequiredView(source, R.id.et_search, "method 'searchBtnPressed'");
        view2131755217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.searchBtnPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'backBtnPressed'");
        view2131755208 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.backBtnPressed();
            }
        });
        // The clicked view p0 is passed on so sortBtnPressed can switch on its id; the same
        // pattern repeats for the other two labels.
        view = Utils.findRequiredView(source, R.id.tv_tutor_category_conditon1, "method 'sortBtnPressed'");
        view2131755695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.sortBtnPressed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tutor_category_conditon2, "method 'sortBtnPressed'");
        view2131755696 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.sortBtnPressed(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tutor_category_conditon3, "method 'sortBtnPressed'");
        view2131755697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.sortBtnPressed(p0);
            }
        });
        // The loading view's reload button calls onErrReload, which refetches the first page.
        view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
        view2131756255 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onErrReload();
            }
        });
    }

    /**
     * The annotation requires any subclass that overrides unbind to call this one.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already nulled view
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.topTab = null;
        target.mViewPager = null;
        target.checkBoxOne = null;
        target.checkBoxTwo = null;
        target.checkBoxThree = null;
        target.mClvLoading = null;
        target.tvCondition1 = null;
        target.tvCondition2 = null;
        target.tvCondition3 = null;

        // Removing the listeners drops the anonymous listeners that capture target, so the views
        // no longer reach the activity.
        view2131755217.setOnClickListener(null);
        view2131755217 = null;
        view2131755208.setOnClickListener(null);
        view2131755208 = null;
        view2131755695.setOnClickListener(null);
        view2131755695 = null;
        view2131755696.setOnClickListener(null);
        view2131755696 = null;
        view2131755697.setOnClickListener(null);
        view2131755697 = null;
        view2131756255.setOnClickListener(null);
        view2131756255 = null;

        // Cleared last, which marks the binding as released for the check at the top.
        this.target = null;
    }
}
