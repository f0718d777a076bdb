package com.lanrovex.bangyan.presenter.career;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a fresh CareerSelfPresenter on each get(), pulling the view from the provider at that
 * moment; create just wraps the provider.
 */
public final class CareerSelfPresenter_Factory implements Factory<CareerSelfPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CareerSelfPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CareerSelfPresenter get() {
    return new CareerSelfPresenter(rootViewProvider.get());
  }

  public static CareerSelfPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new CareerSelfPresenter_Factory(rootViewProvider);
  }
}
