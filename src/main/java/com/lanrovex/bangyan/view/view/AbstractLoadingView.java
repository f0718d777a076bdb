/*
 * Base for views that report loading progress. Every constructor calls initView before returning,
 * so subclasses build their children or dialogs there. Callers then drive the view through load,
 * complete and failure. One OnLoadingListener is held, and each add replaces the previous one;
 * subclasses call it when the user asks to retry.
 */
package com.lanrovex.bangyan.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class AbstractLoadingView extends RelativeLayout {

    protected OnLoadingListener mOnLoadingListener = null;

    boolean mLoadDataError = false;

    public AbstractLoadingView(Context context) {
        super(context);
        // initView runs inside the superclass constructor, before a subclass's field initializers.
        // A subclass field that initView assigns must have no initializer, or that initializer
        // would overwrite it afterwards.
        initView();
    }

    public AbstractLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AbstractLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AbstractLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void addOnLoadingListener(OnLoadingListener onLoadingListener) {
        mOnLoadingListener = onLoadingListener;
    }

    protected abstract void initView();

    public abstract void load();

    public abstract void complete();

    public abstract void failure(String message);


    public interface OnLoadingListener {
        void onReload();
    }
}
