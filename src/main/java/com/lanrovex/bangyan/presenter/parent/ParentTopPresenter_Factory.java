/*
 * Dagger factory that builds a new ParentTopPresenter on every get() call. The view is taken from
 * the provider at each call, not when the factory is made. The static create() method only wraps
 * the constructor.
 */
package com.lanrovex.bangyan.presenter.parent;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentTopPresenter_Factory implements Factory<ParentTopPresenter> {
    private final Provider<IMainView> rootViewProvider;

    public ParentTopPresenter_Factory(Provider<IMainView> rootViewProvider) {
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ParentTopPresenter get() {
        return new ParentTopPresenter(rootViewProvider.get());
    }

    public static ParentTopPresenter_Factory create(Provider<IMainView> rootViewProvider) {
        return new ParentTopPresenter_Factory(rootViewProvider);
    }
}
