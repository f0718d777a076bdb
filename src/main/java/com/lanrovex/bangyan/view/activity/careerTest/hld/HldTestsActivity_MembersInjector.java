/*
 * Dagger members injector for HldTestsActivity. It holds a provider of CareerHomePresenter and, in
 * injectMembers, passes a presenter to the base-activity injector, which sets the activity's
 * presenter field.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HldTestsActivity_MembersInjector implements MembersInjector<HldTestsActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public HldTestsActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HldTestsActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new HldTestsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HldTestsActivity instance) {
    // get() is called on each injection, so the provider's binding decides whether screens share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
