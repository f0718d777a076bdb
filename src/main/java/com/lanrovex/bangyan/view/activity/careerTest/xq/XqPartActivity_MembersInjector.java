/*
 * A Dagger members injector for XqPartActivity. On each injectMembers call it takes one
 * CareerHomePresenter from its provider and passes it to the base activity's injector, which
 * stores it as mPresenter on the given activity.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XqPartActivity_MembersInjector implements MembersInjector<XqPartActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public XqPartActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XqPartActivity> create(Provider<CareerHomePresenter> mPresenterProvider) {
      return new XqPartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XqPartActivity instance) {
    // A presenter is requested on every call, so whether instances are shared depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
