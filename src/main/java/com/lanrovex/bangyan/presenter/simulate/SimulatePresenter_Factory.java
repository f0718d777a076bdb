/*
 * Dagger factory that builds a new SimulatePresenter on every get() call. The view is taken from
 * the provider at each call, not when the factory is made. The static create() method only wraps
 * the constructor.
 */
package com.lanrovex.bangyan.presenter.simulate;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimulatePresenter_Factory implements Factory<SimulatePresenter> {
    private final Provider<IMainView> iMainViewProvider;

    public SimulatePresenter_Factory(Provider<IMainView> iMainViewProvider) {
        this.iMainViewProvider = iMainViewProvider;
    }

    @Override
    public SimulatePresenter get() {
        return new SimulatePresenter(iMainViewProvider.get());
    }

    public static SimulatePresenter_Factory create(Provider<IMainView> iMainViewProvider) {
        return new SimulatePresenter_Factory(iMainViewProvider);
    }
}
