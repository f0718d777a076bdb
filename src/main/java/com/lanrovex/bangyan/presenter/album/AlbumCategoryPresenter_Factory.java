/*
 * A Dagger factory that builds an AlbumCategoryPresenter for whatever IMainView its injected
 * provider supplies.
 */
package com.lanrovex.bangyan.presenter.album;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumCategoryPresenter_Factory implements Factory<AlbumCategoryPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public AlbumCategoryPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AlbumCategoryPresenter get() {
    return new AlbumCategoryPresenter(rootViewProvider.get());
  }

  /**
   * A static entry point that binds a view provider to a new factory.
   */
  public static AlbumCategoryPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new AlbumCategoryPresenter_Factory(rootViewProvider);
  }
}
