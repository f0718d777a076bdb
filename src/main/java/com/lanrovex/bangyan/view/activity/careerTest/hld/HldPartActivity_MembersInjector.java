/*
 * Dagger members injector for HldPartActivity. It keeps a CareerHomePresenter provider and, on
 * each injectMembers call, takes one presenter from it and passes it to the BaseActivity injector,
 * which sets the activity's presenter field.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HldPartActivity_MembersInjector implements MembersInjector<HldPartActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public HldPartActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HldPartActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new HldPartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HldPartActivity instance) {
    // get() runs on every injection; the provider's scope decides whether that yields a shared or
    // a new presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
