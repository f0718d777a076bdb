/*
 * Dagger factory for MindInfoPresenter. Calling get() reads the IMainView provider and constructs
 * a new presenter each time, with no caching of the result.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindInfoPresenter_Factory implements Factory<MindInfoPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindInfoPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindInfoPresenter get() {
    return new MindInfoPresenter(rootViewProvider.get());
  }

  /**
   * Static factory method that does the same as the public constructor.
   */
  public static MindInfoPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindInfoPresenter_Factory(rootViewProvider);
  }
}
