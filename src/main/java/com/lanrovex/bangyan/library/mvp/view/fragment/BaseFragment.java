/*
 * Base for MVP fragments that delays page setup until the fragment both has a view and is visible,
 * so pages in a ViewPager load only when shown. Visibility arrives by two paths, onViewCreated and
 * setUserVisibleHint, and both route to onFragmentVisiable. mViewCreated and mInitialized make
 * setup run once per view. Lifecycle events go to a subject that request code uses to stop on
 * DESTROY. The fragment stays on the default EventBus from onCreate to onDestroy when it has
 * subscriber methods.
 */
package com.lanrovex.bangyan.library.mvp.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;

import com.lanrovex.bangyan.library.di.IInject;
import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.presenter.iview.IBaseView;
import com.lanrovex.bangyan.library.net.LifeCycleEvent;
import com.lanrovex.bangyan.library.util.CommonUtil;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类：onCreateView中填充布局、绑定控件并注入presenter；
 * 视图就绪且对用户可见时（懒加载）才依次执行initView、obtainData、initEvent。
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment
        implements IBaseFragment, IInject, IBaseView {

    @Inject
    protected P mPresenter;

    protected View mContentView;

    protected Activity mActivity;

    private final PublishSubject<LifeCycleEvent> mLifecycleSubject = PublishSubject.create();

    /**
     * Set once the view exists. setUserVisibleHint can be called before onCreateView, and in that
     * case setup waits for onViewCreated.
     */
    private boolean mViewCreated = false;

    /**
     * Keeps setup from running twice when the fragment is shown again with the same view.
     */
    private boolean mInitialized = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here because getActivity returns the host from attachment onward.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws for a class without @Subscribe methods, so only those are registered.
        if (CommonUtil.hasSubscribeMethod(getClass())) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mContentView = inflater.inflate(setContentLayout(), container, false);
        ButterKnife.bind(this, mContentView);
        // No AppComponent is built; every componentInject ignores its argument.
        componentInject(null);
        return mContentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewCreated = true;
        // The visible hint defaults to true, so a fragment outside a ViewPager sets up right here.
        if (getUserVisibleHint()) {
            onFragmentVisiable();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Showing the page before its view exists does nothing here, because onViewCreated checks
        // the hint again later.
        if (isVisibleToUser && mViewCreated) {
            onFragmentVisiable();
        }
    }

    /**
     * Runs each time the fragment becomes visible with its view ready; the first time it builds
     * the page and loads its data.
     */
    public void onFragmentVisiable() {
        if (!mInitialized) {
            mInitialized = true;
            initView();
            obtainData();
            initEvent();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleSubject.onNext(LifeCycleEvent.PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        mLifecycleSubject.onNext(LifeCycleEvent.STOP);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view is built and loaded again.
        mViewCreated = false;
        mInitialized = false;
    }

    @Override
    public void onDestroy() {
        // Sent before super.onDestroy so the takeUntil in RetrofitUtil.composeToSubscribe ends
        // pending requests first. PAUSE and STOP do not stop them.
        mLifecycleSubject.onNext(LifeCycleEvent.DESTROY);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public PublishSubject<LifeCycleEvent> getLifeSubject() {
        return mLifecycleSubject;
    }

    public View findViewById(int id) {
        // Searches only inside the inflated content view. That view is null before onCreateView,
        // so a call then throws a NullPointerException.
        return mContentView.findViewById(id);
    }

    /** 隐藏软键盘 */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mContentView.getWindowToken(), 0);
    }

    @Override
    public String getResourceString(int id) {
        return getString(id);
    }

    @Override
    public int getResourceColor(int id, Resources.Theme theme) {
        // ResourcesCompat resolves themed colors on older API levels, where Resources.getColor
        // takes no theme.
        return ResourcesCompat.getColor(getResources(), id, theme);
    }

    @Override
    public Drawable getResourceDrawable(int id) {
        return ContextCompat.getDrawable(getContext(), id);
    }

    /** 设置布局 */
    protected abstract int setContentLayout();

    /** 初始化View */
    protected abstract void initView();

    /** 请求数据 */
    protected abstract void obtainData();

    /** 初始化Listener */
    protected abstract void initEvent();
}
