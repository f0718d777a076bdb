/*
 * A Dagger factory that creates BooksPresenter instances for the IMainView given by its provider.
 */
package com.lanrovex.bangyan.presenter.book;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksPresenter_Factory implements Factory<BooksPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public BooksPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BooksPresenter get() {
    return new BooksPresenter(rootViewProvider.get());
  }

  /**
   * A static entry point that builds the factory around a view provider.
   */
  public static BooksPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new BooksPresenter_Factory(rootViewProvider);
  }
}
