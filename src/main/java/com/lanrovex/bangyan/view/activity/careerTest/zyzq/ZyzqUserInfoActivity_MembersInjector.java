/*
 * Dagger members injector for ZyzqUserInfoActivity: it holds a CareerHomePresenter provider and,
 * on each injectMembers call, hands a presenter from it to the base activity's injector, which
 * stores it as mPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyzqUserInfoActivity_MembersInjector
    implements MembersInjector<ZyzqUserInfoActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public ZyzqUserInfoActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZyzqUserInfoActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new ZyzqUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZyzqUserInfoActivity instance) {
    // Each call asks the provider for a presenter, so whether instances are shared depends on how
    // that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
