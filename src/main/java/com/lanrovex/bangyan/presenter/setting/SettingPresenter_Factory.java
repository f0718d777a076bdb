/*
 * Dagger factory that builds a new SettingPresenter on every get() call. The view is taken from
 * the provider at each call, not when the factory is made. The static create() method only wraps
 * the constructor.
 */
package com.lanrovex.bangyan.presenter.setting;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
    private final Provider<IMainView> mainViewProvider;

    public SettingPresenter_Factory(Provider<IMainView> mainViewProvider) {
        this.mainViewProvider = mainViewProvider;
    }

    @Override
    public SettingPresenter get() {
        return new SettingPresenter(mainViewProvider.get());
    }

    public static SettingPresenter_Factory create(Provider<IMainView> mainViewProvider) {
        return new SettingPresenter_Factory(mainViewProvider);
    }
}
