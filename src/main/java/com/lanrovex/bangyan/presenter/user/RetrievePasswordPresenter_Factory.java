/*
 * Dagger Factory that returns a new RetrievePasswordPresenter on every get(), reading the view
 * from the stored provider each time, so separate calls never share a presenter instance.
 */
package com.lanrovex.bangyan.presenter.user;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrievePasswordPresenter_Factory implements Factory<RetrievePasswordPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public RetrievePasswordPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public RetrievePasswordPresenter get() {
    return new RetrievePasswordPresenter(rootViewProvider.get());
  }

  public static RetrievePasswordPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new RetrievePasswordPresenter_Factory(rootViewProvider);
  }
}
