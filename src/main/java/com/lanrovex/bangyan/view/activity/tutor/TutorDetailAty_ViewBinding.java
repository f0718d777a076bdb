/*
 * Wires the tutor detail screen's views to fields of a TutorDetailAty and sends the reload
 * button's clicks to its onErrReload method, on top of what the NavBaseActivity binding already
 * binds. The constructor looks up each view by id in the source view and assigns it to the target.
 * unbind later nulls the same fields and detaches the listener, so the binding no longer keeps the
 * activity's views reachable.
 */
package com.lanrovex.bangyan.view.activity.tutor;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class TutorDetailAty_ViewBinding<T extends TutorDetailAty> extends NavBaseActivity_ViewBinding<T> {
    /**
     * Kept only so unbind can remove the click listener from the reload button.
     */
    private View view2131756255;

    @UiThread
    public TutorDetailAty_ViewBinding(T target, View source) {
        // The base binding's constructor runs first, so its fields are set before these.
        super(target, source);

        target.mFloatTopLayout = Utils.findRequiredViewAsType(source, R.id.layout_tutor_top, "field 'mFloatTopLayout'", LinearLayout.class);
        target.lessonListView = Utils.findRequiredViewAsType(source, R.id.xlistview_tutor_lesson, "field 'lessonListView'", XListView.class);
        target.askListView = Utils.findRequiredViewAsType(source, R.id.xlistview_tutor_ask, "field 'askListView'", XListView.class);
        target.btnTopLesson = Utils.findRequiredViewAsType(source, R.id.ll_top_lesson, "field 'btnTopLesson'", LinearLayout.class);
        target.btnTopAsk = Utils.findRequiredViewAsType(source, R.id.ll_top_ask, "field 'btnTopAsk'", LinearLayout.class);
        target.tvTopLesson = Utils.findRequiredViewAsType(source, R.id.tv_tutor_detail_lesson, "field 'tvTopLesson'", TextView.class);
        target.tvTopAsk = Utils.findRequiredViewAsType(source, R.id.tv_tutor_detail_ask, "field 'tvTopAsk'", TextView.class);
        // lineLesson and lineAsk are bound as plain View, so no type check is made for them.
        target.lineLesson = Utils.findRequiredView(source, R.id.v_tutor_detail_lesson, "field 'lineLesson'");
        target.lineAsk = Utils.findRequiredView(source, R.id.v_tutor_detail_ask, "field 'lineAsk'");
        target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_loading_failure_reload, "method 'onErrReload'");
        view2131756255 = view;
        // DebouncingOnClickListener drops further clicks until the main thread has handled the
        // first, so a quick double tap runs onErrReload once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onErrReload();
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before super.unbind() so the clearing below does not depend on what
        // the base class does to its target reference.
        T target = this.target;

        super.unbind();

        target.mFloatTopLayout = null;
        target.lessonListView = null;
        target.askListView = null;
        target.btnTopLesson = null;
        target.btnTopAsk = null;
        target.tvTopLesson = null;
        target.tvTopAsk = null;
        target.lineLesson = null;
        target.lineAsk = null;
        target.mCvLoading = null;

        // Detaching the listener drops the anonymous class's hold on the activity.
        view2131756255.setOnClickListener(null);
        view2131756255 = null;
    }
}
