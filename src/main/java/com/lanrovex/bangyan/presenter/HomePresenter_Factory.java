/*
 * Dagger factory that builds a new HomePresenter on each get(), taking its IMainView from the
 * given provider.
 */
package com.lanrovex.bangyan.presenter;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<IMainView> rootViewProvider;
  
  public HomePresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomePresenter get() {  
    // The provider is asked on every call, so this factory keeps no instance; any scoping comes
    // from the provider.
    return new HomePresenter(rootViewProvider.get());
  }

  public static HomePresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new HomePresenter_Factory(rootViewProvider);
  }
}
