/*
 * Dagger factory that builds a new ParentHomePresenter on every get() call. The view is taken from
 * the provider at each call, not when the factory is made. The static create() method only wraps
 * the constructor.
 */
package com.lanrovex.bangyan.presenter.parent;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentHomePresenter_Factory implements Factory<ParentHomePresenter> {
    private final Provider<IMainView> rootViewProvider;

    public ParentHomePresenter_Factory(Provider<IMainView> rootViewProvider) {
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public ParentHomePresenter get() {
        return new ParentHomePresenter(rootViewProvider.get());
    }

    public static ParentHomePresenter_Factory create(Provider<IMainView> rootViewProvider) {
        return new ParentHomePresenter_Factory(rootViewProvider);
    }
}
