/*
 * Dagger member injector for BooksDetailActivity. create wraps a presenter provider, and
 * injectMembers takes one presenter from it and passes it to
 * BaseActivity_MembersInjector.injectMPresenter for the activity. Each injectMembers call asks the
 * provider again, so whether activities share a presenter depends on the provider's scope.
 */
package com.lanrovex.bangyan.view.activity.book;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.book.BooksDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BooksDetailActivity_MembersInjector implements MembersInjector<BooksDetailActivity> {
  private final Provider<BooksDetailPresenter> mPresenterProvider;

  public BooksDetailActivity_MembersInjector(Provider<BooksDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BooksDetailActivity> create(
      Provider<BooksDetailPresenter> mPresenterProvider) {
    return new BooksDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BooksDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
