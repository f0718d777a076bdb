/*
 * Dagger factory for MindCategoryPresenter. Each get() call reads a fresh IMainView from the
 * provider and constructs a new presenter, so the factory holds only the provider and no presenter
 * instance.
 */
package com.lanrovex.bangyan.presenter.mind;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MindCategoryPresenter_Factory implements Factory<MindCategoryPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public MindCategoryPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MindCategoryPresenter get() {
    return new MindCategoryPresenter(rootViewProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same view provider.
   */
  public static MindCategoryPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new MindCategoryPresenter_Factory(rootViewProvider);
  }
}
