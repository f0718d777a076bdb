/*
 * Dagger member injector for NavBaseActivity subclasses. It keeps the presenter provider given to
 * create or the constructor, and each injectMembers call takes one presenter from that provider
 * and passes it to BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
package com.lanrovex.bangyan.view.activity.base;

import com.lanrovex.bangyan.library.mvp.presenter.base.BasePresenter;
import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavBaseActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<NavBaseActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public NavBaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<NavBaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new NavBaseActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(NavBaseActivity<P> instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
