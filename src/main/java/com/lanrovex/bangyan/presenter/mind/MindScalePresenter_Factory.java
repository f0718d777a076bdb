/*
 * Dagger factory for MindScalePresenter. It keeps only the view provider, and every get() builds a
 * new presenter around the IMainView that the provider returns at that moment.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindScalePresenter_Factory implements Factory<MindScalePresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindScalePresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindScalePresenter get() {
    return new MindScalePresenter(rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor for the same provider.
   */
  public static MindScalePresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindScalePresenter_Factory(rootViewProvider);
  }
}
