/*
 * Dagger Factory that returns a new RegisterPresenter on every get(), with the view obtained from
 * the provider each time it is called.
 */
package com.lanrovex.bangyan.presenter.user;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public RegisterPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RegisterPresenter get() {
    return new RegisterPresenter(rootViewProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new RegisterPresenter_Factory(rootViewProvider);
  }
}
