/*
 * A Dagger members injector for QzlxUserInfoActivity. It keeps a CareerHomePresenter provider, and
 * on each injectMembers call it takes one presenter from that provider and passes it to the base
 * activity's injector, which stores it as the activity's mPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QzlxUserInfoActivity_MembersInjector implements MembersInjector<QzlxUserInfoActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public QzlxUserInfoActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QzlxUserInfoActivity> create(Provider<CareerHomePresenter> mPresenterProvider) {
      return new QzlxUserInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QzlxUserInfoActivity instance) {
    // get() is called on every injection, so whether activities share one presenter depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
