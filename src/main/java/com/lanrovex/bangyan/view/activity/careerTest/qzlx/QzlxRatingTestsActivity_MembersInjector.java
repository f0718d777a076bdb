/*
 * Dagger injector for QzlxRatingTestsActivity. Each injectMembers call takes one
 * CareerHomePresenter from the provider and writes it into the presenter field through
 * BaseActivity_MembersInjector.
 */
package com.lanrovex.bangyan.view.activity.careerTest.qzlx;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QzlxRatingTestsActivity_MembersInjector implements MembersInjector<QzlxRatingTestsActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public QzlxRatingTestsActivity_MembersInjector(
      Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider in a new injector.
   */
  public static MembersInjector<QzlxRatingTestsActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new QzlxRatingTestsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QzlxRatingTestsActivity instance) {
    // This must run before initData, which casts mPresenter and calls it to load each page.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
