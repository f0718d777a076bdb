/*
 * Dagger factory for MindInfoMorePresenter. It stores only the view provider, and every get()
 * pulls an IMainView from it and returns a newly constructed presenter.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindInfoMorePresenter_Factory implements Factory<MindInfoMorePresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindInfoMorePresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindInfoMorePresenter get() {
    return new MindInfoMorePresenter(rootViewProvider.get());
  }

  /**
   * Static helper that wraps the given provider in a new factory, the same as calling the
   * constructor.
   */
  public static MindInfoMorePresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindInfoMorePresenter_Factory(rootViewProvider);
  }
}
