/*
 * Binds CTEvaResultAty's loading view and web view to their layout ids with ButterKnife. The
 * constructor lets the navigation base binding run first, then looks up and casts each required
 * view. unbind releases the base bindings and then clears both fields.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;
import com.lanrovex.bangyan.view.activity.base.NavBaseActivity_ViewBinding;
import com.lanrovex.bangyan.view.activity.common.WebLoadingView;
import com.lanrovex.bangyan.view.view.CommonLoadingView;

public class CTEvaResultAty_ViewBinding<T extends CTEvaResultAty> extends NavBaseActivity_ViewBinding<T> {
    @UiThread
    public CTEvaResultAty_ViewBinding(final T target, View source) {
        super(target, source);
        // The description string names the field in the error thrown when the view is missing or
        // has the wrong type.
        target.mCvLoading = Utils.findRequiredViewAsType(source, R.id.v_cloading, "field 'mCvLoading'", CommonLoadingView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_loading, "field 'mWebView'", WebLoadingView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();
        target.mCvLoading = null;
        target.mWebView = null;
    }
}
