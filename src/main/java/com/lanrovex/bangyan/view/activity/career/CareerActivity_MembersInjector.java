/*
 * Dagger members injector for CareerActivity: it holds a presenter provider and, on each
 * injectMembers call, takes a CareerHomePresenter from it and passes it to the base activity's
 * presenter setter.
 */
package com.lanrovex.bangyan.view.activity.career;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CareerActivity_MembersInjector implements MembersInjector<CareerActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public CareerActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CareerActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new CareerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CareerActivity instance) {
    // get() is called once per injection; scope decides whether instances are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
