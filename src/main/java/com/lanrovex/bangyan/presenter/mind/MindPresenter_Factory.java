/*
 * Dagger factory for MindPresenter. Each get() call takes an IMainView from the stored provider
 * and returns a newly constructed presenter.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindPresenter_Factory implements Factory<MindPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindPresenter get() {
    return new MindPresenter(rootViewProvider.get());
  }

  /**
   * Static helper equivalent to calling the constructor with the provider.
   */
  public static MindPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindPresenter_Factory(rootViewProvider);
  }
}
