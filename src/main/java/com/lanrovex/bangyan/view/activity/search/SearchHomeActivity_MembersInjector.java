/*
 * Supplies SearchHomeActivity with its presenter through Dagger. It keeps a Provider, and each
 * injectMembers call takes a SearchPresenter from it and hands it to BaseActivity's injector,
 * which sets the mPresenter field.
 */
package com.lanrovex.bangyan.view.activity.search;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.search.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHomeActivity_MembersInjector implements MembersInjector<SearchHomeActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchHomeActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchHomeActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchHomeActivity instance) {
    // get() runs on every injection, so whether activities share a presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
