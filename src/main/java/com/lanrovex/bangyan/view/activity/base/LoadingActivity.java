/*
 * Drives a screen through fetch, loading, success and failure: obtainData calls fetch, and the
 * IMainView callbacks toggle the loading and result views. Before the first success, a failure
 * shows the loading view's error state; later failures only toast. An error that hid the result
 * view triggers a reload on the next resume.
 */
package com.lanrovex.bangyan.view.activity.base;

import android.view.View;

import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.component.MainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

/**
 * Base for screens that show a loading view until the first successful load, then the result
 * view. Either view may be null: a screen without a result view only shows the loading view's
 * own feedback (a dialog, for example), and one without both gets a toast on failure.
 */
public abstract class LoadingActivity<T extends BasePresenter> extends BaseActivity<T> implements IMainView {

    private AbstractLoadingView mLoadingView;

    private View mResultView;

    /** Set when the failure view replaced the result view; the load is retried on resume. */
    private boolean mLoadDataError = false;

    /** Once true, later failures show a toast instead of the failure view. */
    private boolean mHasLoadSuccessOnce = false;

    protected MainComponent mMainComponent;

    @Override
    public void componentInject(AppComponent appComponent) {
        // Built before inject() so a subclass's inject can use it.
        mMainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build();
        inject();
    }

    @Override
    protected void initView() {
        // obtainView runs first so getLoadingView and getResultView can return views it found.
        obtainView();
        mLoadingView = getLoadingView();
        mResultView = getResultView();
        // Only a loading view present here gets the reload listener; one set later through
        // setmLoadingView does not.
        if (mLoadingView != null) {
            mLoadingView.addOnLoadingListener(new AbstractLoadingView.OnLoadingListener() {
                @Override
                public void onReload() {
                    onErrReload();
                }
            });
        }
    }

    @Override
    protected void obtainData() {
        //请求数据
        fetch();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches when the screen comes back after a failure. It needs mLoadingView, since
        // onErrReload uses it.
        if (mLoadDataError && mLoadingView != null) {
            onErrReload();
        }
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.load();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.complete();
        }
        // stop runs whether or not there is a loading view.
        stop();
    }

    @Override
    public void showData(Object data, Class clazz) {
        display(data, clazz);
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        if (mResultView != null) {
            mResultView.setVisibility(View.VISIBLE);
        }
        // From here on, failures only toast, so the shown data stays on screen.
        mHasLoadSuccessOnce = true;
    }

    @Override
    public void showFailureMessage(String msg) {
        if (!mHasLoadSuccessOnce && mLoadingView != null) {
            if (mResultView != null) {
                // Set only when a result view exists, so screens without one are not reloaded on
                // resume.
                mLoadDataError = true;
                mResultView.setVisibility(View.GONE);
            }
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadingView.failure(msg);
        } else {
            ToastUtil.show(msg);
        }
    }

    public void setmLoadingView(AbstractLoadingView loadingView) {
        mLoadingView = loadingView;
    }

    private void onErrReload() {
        // Cleared before fetch so a new failure can set it again. mLoadingView must be non-null,
        // which both callers check.
        mLoadDataError = false;
        mLoadingView.load();
        fetch();
    }

    public abstract void obtainView();

    public abstract void inject();

    public abstract void display(Object data, Class clazz);

    public abstract void fetch();

    public abstract void stop();

    public abstract AbstractLoadingView getLoadingView();

    public abstract View getResultView();
}
