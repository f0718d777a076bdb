/*
 * Dagger injector for QzlxDetailActivity. Each injectMembers call asks the provider for one
 * CareerHomePresenter and passes the field write to BaseActivity_MembersInjector.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QzlxDetailActivity_MembersInjector implements MembersInjector<QzlxDetailActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public QzlxDetailActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QzlxDetailActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new QzlxDetailActivity_MembersInjector(mPresenterProvider);
  }

  /**
   * The provider's scope decides whether each call gets a shared presenter or a new one; this
   * class does not decide that.
   */
  @Override
  public void injectMembers(QzlxDetailActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
