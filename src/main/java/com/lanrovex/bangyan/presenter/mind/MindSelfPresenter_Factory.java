/*
 * Dagger factory for MindSelfPresenter. Each get() call reads an IMainView from the provider and
 * constructs a new presenter; no instance is cached.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindSelfPresenter_Factory implements Factory<MindSelfPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindSelfPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindSelfPresenter get() {
    return new MindSelfPresenter(rootViewProvider.get());
  }

  /**
   * Static shortcut that does the same as the public constructor.
   */
  public static MindSelfPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindSelfPresenter_Factory(rootViewProvider);
  }
}
