/*
 * Injects an XqUserInfoActivity by asking the presenter provider for an instance on each
 * injectMembers call and storing it through the base activity's injector helper.
 */
package com.lanrovex.bangyan.view.activity.careerTest.xq;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class XqUserInfoActivity_MembersInjector implements MembersInjector<XqUserInfoActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public XqUserInfoActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<XqUserInfoActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new XqUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(XqUserInfoActivity instance) {
    // The presenter is assigned through BaseActivity_MembersInjector.injectMPresenter rather than
    // by this class directly.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
