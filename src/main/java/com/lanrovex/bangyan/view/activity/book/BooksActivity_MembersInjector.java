/*
 * Dagger member injector for BooksActivity. create and the constructor keep a BooksPresenter
 * provider, and injectMembers takes one presenter from it per call and passes it with the activity
 * to BaseActivity_MembersInjector.injectMPresenter, the same path the base-activity injectors use.
 */
package com.lanrovex.bangyan.view.activity.book;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.book.BooksPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooksActivity_MembersInjector implements MembersInjector<BooksActivity> {
  private final Provider<BooksPresenter> mPresenterProvider;

  public BooksActivity_MembersInjector(Provider<BooksPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BooksActivity> create(Provider<BooksPresenter> mPresenterProvider) {
    return new BooksActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BooksActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
