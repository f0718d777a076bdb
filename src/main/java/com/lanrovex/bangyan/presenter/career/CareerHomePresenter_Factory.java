/*
 * Dagger factory that creates a new CareerHomePresenter on every get(), asking the stored provider
 * for the view at that moment; nothing is cached between calls.
 */
package com.lanrovex.bangyan.presenter.career;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CareerHomePresenter_Factory implements Factory<CareerHomePresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CareerHomePresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CareerHomePresenter get() {
    return new CareerHomePresenter(rootViewProvider.get());
  }

  /**
   * Static entry that wraps the given view provider in a new factory.
   */
  public static CareerHomePresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new CareerHomePresenter_Factory(rootViewProvider);
  }
}
