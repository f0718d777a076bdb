/*
 * Supplies DynlcsUserInfoActivity with its presenter through a Dagger MembersInjector: create
 * wraps the given provider, and each injectMembers call takes a CareerHomePresenter from it and
 * hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynlcsUserInfoActivity_MembersInjector implements MembersInjector<DynlcsUserInfoActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public DynlcsUserInfoActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynlcsUserInfoActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new DynlcsUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynlcsUserInfoActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
