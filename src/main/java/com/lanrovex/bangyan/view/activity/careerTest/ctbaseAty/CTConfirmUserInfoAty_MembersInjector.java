/*
 * Supplies CTConfirmUserInfoAty's presenter: create wraps a CareerHomePresenter Provider, and each
 * injectMembers call takes one instance from it and hands it to the base activity's injector to
 * set mPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.ctbaseAty;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CTConfirmUserInfoAty_MembersInjector implements MembersInjector<CTConfirmUserInfoAty> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public CTConfirmUserInfoAty_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CTConfirmUserInfoAty> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new CTConfirmUserInfoAty_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CTConfirmUserInfoAty instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
