/*
 * Dagger Factory that creates a new LoginPresenter on each get(), pulling the view from the stored
 * provider at that moment rather than once at construction.
 */
package com.lanrovex.bangyan.presenter.user;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public LoginPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    return new LoginPresenter(rootViewProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new LoginPresenter_Factory(rootViewProvider);
  }
}
