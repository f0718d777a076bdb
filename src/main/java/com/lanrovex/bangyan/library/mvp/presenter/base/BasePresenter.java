/*
 * Base presenter holding a view, a weakly referenced activity and an optional model; three of its
 * four constructors end by calling the subclass's onStart. attachView sets the view, while
 * detachView and onDestroy clear only the view, leaving model and activity references in place.
 */
package com.lanrovex.bangyan.library.mvp.presenter.base;

import com.lanrovex.bangyan.library.mvp.model.IModel;
import com.lanrovex.bangyan.library.mvp.presenter.iview.IBaseView;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends IBaseView,T extends IModel> implements IPresenter<V> {

    protected V mIView;
    /**
     * Weak so the presenter does not keep the activity alive; get() can return null once it is
     * collected.
     */
    protected WeakReference<BaseActivity> mBaseViewActivity;
    protected T mIModel;

    public BasePresenter(V iView, BaseActivity baseActivity) {
        mIView = iView;
        mBaseViewActivity = new WeakReference<>(baseActivity);
        // Runs inside the superclass constructor, before the subclass constructor body and field
        // initializers, so subclass fields are still unset here.
        onStart();
    }

    public BasePresenter(BaseActivity baseActivity) {
        mBaseViewActivity = new WeakReference<>(baseActivity);
        onStart();
    }

    public BasePresenter(V iView ,Class<T> clazz) {
        mIView = iView;
        try {
            // Needs an accessible no-argument constructor on the model class; on failure the stack
            // trace is printed and mIModel stays null.
            mIModel = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        onStart();
    }

    public BasePresenter() {
    }

    @Override
    public abstract void onStart();

    @Override
    public void onDestroy() {
        mIView = null;
    }

    @Override
    public void attachView(V view) {
        this.mIView = view;
    }

    @Override
    public void detachView(V view) {
        mIView = null;
    }

    @Override
    public String getName() {
        // Requires an attached view; after detachView or onDestroy mIView is null and this throws
        // NullPointerException.
        return mIView.getClass().getSimpleName();
    }
}
