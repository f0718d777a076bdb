package com.lanrovex.bangyan.presenter.information;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory whose get() builds a new InformationHomePresenter each time, using the view the
 * provider returns at that call; create wraps a provider in a factory.
 */
public final class InformationHomePresenter_Factory implements Factory<InformationHomePresenter> {
  private final Provider<IMainView> rootViewProvider;

  public InformationHomePresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public InformationHomePresenter get() {
    return new InformationHomePresenter(rootViewProvider.get());
  }

  public static InformationHomePresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new InformationHomePresenter_Factory(rootViewProvider);
  }
}
