/*
 * Injects SearchResultActivity: it keeps a SearchPresenter provider, and injectMembers stores a
 * presenter from it into the activity's mPresenter through BaseActivity_MembersInjector. create
 * only wraps the constructor.
 */
package com.lanrovex.bangyan.view.activity.search;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.search.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector implements MembersInjector<SearchResultActivity> {
  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchResultActivity_MembersInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchResultActivity> create(
      Provider<SearchPresenter> mPresenterProvider) {
    return new SearchResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchResultActivity instance) {
    // The provider is asked on each call, so whether presenters are shared depends on its scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
