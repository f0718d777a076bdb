/*
 * Dagger member injector for RefreshLoadingActivity subclasses. create stores the presenter
 * provider, and every injectMembers call takes one presenter from it and hands that presenter and
 * the activity to BaseActivity_MembersInjector.injectMPresenter, so the presenter is in place once
 * injection has run.
 */
package com.lanrovex.bangyan.view.activity.base;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefreshLoadingActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<RefreshLoadingActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public RefreshLoadingActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<RefreshLoadingActivity<T>> create(Provider<T> mPresenterProvider) {
    return new RefreshLoadingActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(RefreshLoadingActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
