/*
 * Dagger members injector that supplies the detail activity's presenter. It keeps a
 * CareerHomePresenter provider and, on each injectMembers call, gets an instance and hands it to
 * the base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.careerTest.zyzq;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyzqDetailActivity_MembersInjector implements MembersInjector<ZyzqDetailActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public ZyzqDetailActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ZyzqDetailActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new ZyzqDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ZyzqDetailActivity instance) {
    // Calling get() on every injection leaves it to the provider's binding whether instances are
    // new or shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
