/*
 * Base for MVP activities. Subclasses supply the layout and the three setup steps, while the base
 * fixes their order, handles EventBus registration and publishes lifecycle events. It also answers
 * the resource lookups that IBaseView asks for.
 */
package com.lanrovex.bangyan.library.mvp.view.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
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
 * Activity基类：设置布局、绑定控件、注入presenter，再依次初始化View、请求数据、设置监听；
 * 生命周期事件发给getLifeSubject，请求在DESTROY时停止。
 */
public abstract class BaseActivity<P extends BasePresenter> extends AbstractActivity
        implements IBaseActivity, IInject, IBaseView {

    @Inject
    protected P mPresenter;

    /**
     * PublishSubject replays nothing, so a subscriber only sees events emitted after it
     * subscribed.
     */
    private final PublishSubject<LifeCycleEvent> mLifecycleSubject = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife binds, because binding looks up views in the
        // content view.
        setContentLayout();
        ButterKnife.bind(this);
        // No AppComponent is built; every componentInject ignores its argument.
        componentInject(null);
        // Views are prepared before data is requested, and listeners are attached last.
        initView();
        obtainData();
        initEvent();
        // EventBus throws for a class without @Subscribe methods, so only those are registered.
        if (CommonUtil.hasSubscribeMethod(getClass())) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLifecycleSubject.onNext(LifeCycleEvent.PAUSE);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mLifecycleSubject.onNext(LifeCycleEvent.STOP);
    }

    @Override
    protected void onDestroy() {
        // DESTROY is sent before super.onDestroy. This lets the takeUntil in
        // RetrofitUtil.composeToSubscribe end pending requests while the activity still exists.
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

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getResourceString(int id) {
        return getString(id);
    }

    @Override
    public String getResourceString(int id, Object... formatArgs) {
        return getString(id, formatArgs);
    }

    @Override
    public int getResourceColor(int id) {
        return ContextCompat.getColor(this, id);
    }

    @Override
    public Drawable getResourceDrawable(int resId) {
        return ContextCompat.getDrawable(this, resId);
    }

    /** 隐藏软键盘 */
    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token, so the keyboard for this window closes whichever
        // view has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /** 设置状态栏是否透明 */
    public void setTransparentBar(boolean transparent) {
        if (transparent) {
            // FLAG_TRANSLUCENT_STATUS lets content draw under the status bar, and clearing it
            // gives back the normal bar.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
