/*
 * Dagger factory that builds a new SearchPresenter on every get() call. The view is taken from the
 * provider at each call, not when the factory is made. The static create() method only wraps the
 * constructor.
 */
package com.lanrovex.bangyan.presenter.search;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<IMainView> mainViewProvider;

    public SearchPresenter_Factory(Provider<IMainView> mainViewProvider) {
        this.mainViewProvider = mainViewProvider;
    }

    @Override
    public SearchPresenter get() {
        return new SearchPresenter(mainViewProvider.get());
    }

    public static SearchPresenter_Factory create(Provider<IMainView> mainViewProvider) {
        return new SearchPresenter_Factory(mainViewProvider);
    }
}
