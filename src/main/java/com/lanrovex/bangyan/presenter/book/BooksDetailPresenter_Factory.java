/*
 * A Dagger factory that builds a BooksDetailPresenter from the IMainView supplied by its provider.
 */
package com.lanrovex.bangyan.presenter.book;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BooksDetailPresenter_Factory implements Factory<BooksDetailPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public BooksDetailPresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public BooksDetailPresenter get() {
    return new BooksDetailPresenter(rootViewProvider.get());
  }

  /**
   * A static helper that wraps a view provider in a new factory.
   */
  public static BooksDetailPresenter_Factory create(Provider<IMainView> rootViewProvider) {
    return new BooksDetailPresenter_Factory(rootViewProvider);
  }
}
