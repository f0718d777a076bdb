/*
 * A Dagger Factory that builds a new WendaHomePresenter on each get(), using the IMainView that
 * the stored Provider returns at that moment.
 */
package com.lanrovex.bangyan.presenter.wenda;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WendaHomePresenter_Factory implements Factory<WendaHomePresenter> {
    private final Provider<IMainView> iMainViewProvider;

    public WendaHomePresenter_Factory(Provider<IMainView> iMainViewProvider) {
        this.iMainViewProvider = iMainViewProvider;
    }

    @Override
    public WendaHomePresenter get() {
        // The provider is asked on every call, so no presenter or view is cached between calls.
        return new WendaHomePresenter(iMainViewProvider.get());
    }

    public static WendaHomePresenter_Factory create(Provider<IMainView> iMainViewProvider) {
        return new WendaHomePresenter_Factory(iMainViewProvider);
    }
}
