/*
 * Base for fragments that load data through a presenter and switch between a loading/error view
 * and a content view. Subclasses supply both views, fetch, stop and display, and the presenter
 * reports back through showLoading, hideLoading, showData and showFailureMessage. A failure before
 * any successful load swaps the content for the loading view's failure state; after a success it
 * only shows a toast. A failed load is retried on a reload click, or on the next resume while the
 * error flag is still set.
 */
package com.lanrovex.bangyan.view.fragment.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrovex.bangyan.di.component.DaggerMainComponent;
import com.lanrovex.bangyan.di.component.MainComponent;
import com.lanrovex.bangyan.di.module.MainModule;
import com.lanrovex.bangyan.library.di.component.AppComponent;
import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment;
import com.lanrovex.bangyan.library.util.ToastUtil;
import com.lanrovex.bangyan.presenter.iview.IMainView;
import com.lanrovex.bangyan.view.view.AbstractLoadingView;

public abstract class LoadingFragment<T extends BasePresenter> extends BaseFragment<T>
        implements IMainView {

    private AbstractLoadingView mLoadingView;

    private boolean mLoadDataError = false;

    private boolean mHasLoadSuccessOnce = false;

    protected MainComponent mMainComponent;

    private View mContentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mLoadingView = getLoadingView();
        mContentView = getContentView();
        // The reload listener is registered only when a loading view exists. That guarantees
        // onErrReload, which uses the loading view without checking it, is only reached when one
        // is present.
        if (mLoadingView != null) {
            mLoadingView.addOnLoadingListener(new AbstractLoadingView.OnLoadingListener() {
                @Override
                public void onReload() {
                    onErrReload();
                }
            });
        }
        return view;
    }

    @Override
    public void componentInject(AppComponent appComponent) {
        // Builds a component for this fragment with the fragment itself passed to MainModule, then
        // lets the subclass inject itself through mMainComponent.
        mMainComponent = DaggerMainComponent.builder()
                .mainModule(new MainModule(this))
                .build();
        inject();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries on resume only after a failed load. onErrReload clears the flag first, so a
        // later resume refetches only if that retry also fails.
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
    protected void obtainData() {
        //请求数据
        fetch();
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.complete();
        }
        stop();
    }

    @Override
    public void showData(Object data, Class clazz) {
        display(data, clazz);
        mLoadingView.setVisibility(View.GONE);
        mContentView.setVisibility(View.VISIBLE);
        mHasLoadSuccessOnce = true;
    }

    @Override
    public void showFailureMessage(String msg) {
        // The flag is set before branching, so the next resume retries whether the failure
        // appeared on the loading view or as a toast.
        mLoadDataError = true;
        if (!mHasLoadSuccessOnce) {
            if (mLoadingView != null) {
                mLoadingView.setVisibility(View.VISIBLE);
                mContentView.setVisibility(View.GONE);
                mLoadingView.failure(msg);
            }
        } else {
            ToastUtil.show(msg);
        }
    }

    private void onErrReload() {
        mLoadDataError = false;
        mLoadingView.load();
        fetch();
    }

    public abstract void inject();

    public abstract void display(Object data, Class clazz);

    public abstract void fetch();

    public abstract void stop();

    public abstract AbstractLoadingView getLoadingView();

    public abstract View getContentView();
}
