/*
 * Dagger factory that builds MindBindPresenter instances. get() asks the provider for an IMainView
 * on every call and hands it to the constructor, so each call yields a new presenter.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindBindPresenter_Factory implements Factory<MindBindPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindBindPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindBindPresenter get() {
    return new MindBindPresenter(rootViewProvider.get());
  }

  /**
   * Static shortcut that does the same as the public constructor with the given provider.
   */
  public static MindBindPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindBindPresenter_Factory(rootViewProvider);
  }
}
