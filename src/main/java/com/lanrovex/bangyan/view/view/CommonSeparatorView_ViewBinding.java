/*
 * Fills CommonSeparatorView's two package-visible view fields by looking up their IDs in the
 * source view; it fails with an error naming the field if either view is missing or of the wrong
 * type. unbind nulls those fields and works once. A second call finds target already null and
 * throws IllegalStateException.
 */
package com.lanrovex.bangyan.view.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrovex.bangyan.R;

public class CommonSeparatorView_ViewBinding<T extends CommonSeparatorView> implements Unbinder {
    protected T target;

    @UiThread
    public CommonSeparatorView_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvArticlesSeparatorPre = Utils.findRequiredViewAsType(source, R.id.iv_articles_separator_pre, "field 'mIvArticlesSeparatorPre'", ImageView.class);
        target.mTvArticlesSeparatorTitle = Utils.findRequiredViewAsType(source, R.id.tv_articles_separator_title, "field 'mTvArticlesSeparatorTitle'", TextView.class);
    }

    @Override
    @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvArticlesSeparatorPre = null;
        target.mTvArticlesSeparatorTitle = null;

        // A null target is what marks the binding as cleared.
        this.target = null;
    }
}
