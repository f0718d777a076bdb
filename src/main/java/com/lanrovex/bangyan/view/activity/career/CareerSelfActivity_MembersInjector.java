/*
 * Fills CareerSelfActivity's presenter field from a provider. injectMembers asks the provider for
 * a presenter on every call and hands the assignment to the base activity's injector. Whether a
 * fresh instance comes back each time depends on the provider.
 */
package com.lanrovex.bangyan.view.activity.career;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerSelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareerSelfActivity_MembersInjector implements MembersInjector<CareerSelfActivity> {
  private final Provider<CareerSelfPresenter> mPresenterProvider;

  public CareerSelfActivity_MembersInjector(Provider<CareerSelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CareerSelfActivity> create(
      Provider<CareerSelfPresenter> mPresenterProvider) {
    return new CareerSelfActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareerSelfActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
