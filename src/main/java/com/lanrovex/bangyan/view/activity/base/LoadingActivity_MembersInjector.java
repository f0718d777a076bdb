/*
 * Dagger member injector for LoadingActivity. create wraps a presenter provider. Each
 * injectMembers call takes one presenter from that provider and passes it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter, so injection must run before the activity's code
 * uses its presenter.
 */
package com.lanrovex.bangyan.view.activity.base;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<LoadingActivity<T>> {
  private final Provider<T> mPresenterProvider;

  public LoadingActivity_MembersInjector(Provider<T> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <T extends BasePresenter> MembersInjector<LoadingActivity<T>> create(Provider<T> mPresenterProvider) {
    return new LoadingActivity_MembersInjector<T>(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoadingActivity<T> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
