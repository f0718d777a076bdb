/*
 * Connects a SiTestQuestionsFragment to the views of its inflated layout: the constructor looks
 * each id up in the source view, stores the view in the target's field, and attaches debouncing
 * click listeners that call the download, buy, check-answer and explain handlers. unbind undoes
 * all of it, nulling the target's view fields, removing the four listeners and clearing target. It
 * must follow construction and may run only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.fragment.simulation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.view.CommonLoadingView;
import com.lanrovex.bangyan.view.view.XListView;

public class SiTestQuestionsFragment_ViewBinding<T extends SiTestQuestionsFragment> implements Unbinder {
    protected T target;

    /**
     * Holds the btn_download view so unbind can remove its click listener; the next three fields
     * do the same for btn_buy, ll_check_answer and ll_test_explain.
     */
    private View view2131755858;

    private View view2131755250;

    private View view2131755852;

    private View view2131755855;

    @UiThread
    public SiTestQuestionsFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each findRequired lookup throws IllegalStateException when the id is absent from source,
        // so the layout must contain every id bound here.
        target.xListView = Utils.findRequiredViewAsType(source, R.id.listview_questions, "field 'xListView'", XListView.class);
        view = Utils.findRequiredView(source, R.id.btn_download, "field 'btnDownload' and method 'downloadButtonPressed'");
        target.btnDownload = Utils.castView(view, R.id.btn_download, "field 'btnDownload'", Button.class);
        view2131755858 = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // click in progress, so a fast double tap calls downloadButtonPressed once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadButtonPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_buy, "field 'btnBuy' and method 'buyButtonPressed'");
        target.btnBuy = Utils.castView(view, R.id.btn_buy, "field 'btnBuy'", Button.class);
        view2131755250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.buyButtonPressed();
            }
        });
        target.mClvLoading = Utils.findRequiredViewAsType(source, R.id.clv_loading, "field 'mClvLoading'", CommonLoadingView.class);
        target.mTvAnswer = Utils.findRequiredViewAsType(source, R.id.tv_stq_answer, "field 'mTvAnswer'", TextView.class);
        target.mIvAnswer = Utils.findRequiredViewAsType(source, R.id.iv_stq_answer, "field 'mIvAnswer'", ImageView.class);
        target.mTvExplain = Utils.findRequiredViewAsType(source, R.id.tv_stq_explain, "field 'mTvExplain'", TextView.class);
        target.mIvExplain = Utils.findRequiredViewAsType(source, R.id.iv_stq_explain, "field 'mIvExplain'", ImageView.class);
        // ll_check_answer has no field in the target, so this view is kept only in view2131755852
        // for unbind; ll_test_explain below is wired the same way.
        view = Utils.findRequiredView(source, R.id.ll_check_answer, "method 'checkAnswerPressed'");
        view2131755852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkAnswerPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_test_explain, "method 'explainPressed'");
        view2131755855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.explainPressed();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.xListView = null;
        target.btnDownload = null;
        target.btnBuy = null;
        target.mClvLoading = null;
        target.mTvAnswer = null;
        target.mIvAnswer = null;
        target.mTvExplain = null;
        target.mIvExplain = null;

        // Removing the listeners drops the anonymous classes' references to target, so the views
        // no longer keep the fragment reachable through them.
        view2131755858.setOnClickListener(null);
        view2131755858 = null;
        view2131755250.setOnClickListener(null);
        view2131755250 = null;
        view2131755852.setOnClickListener(null);
        view2131755852 = null;
        view2131755855.setOnClickListener(null);
        view2131755855 = null;

        this.target = null;
    }
}
