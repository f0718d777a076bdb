/*
 * Gives an ArticlesFragment its HomePresenter. create wraps the provider, and injectMembers takes
 * a presenter from it and hands it to BaseFragment_MembersInjector.injectMPresenter along with the
 * fragment.
 */
package com.lanrovex.bangyan.view.fragment;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticlesFragment_MembersInjector implements MembersInjector<ArticlesFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ArticlesFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticlesFragment> create(
      Provider<HomePresenter> mPresenterProvider) {
    return new ArticlesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticlesFragment instance) {
    // get() is called once for each injection; whether that gives a new or a shared presenter
    // depends on the provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
