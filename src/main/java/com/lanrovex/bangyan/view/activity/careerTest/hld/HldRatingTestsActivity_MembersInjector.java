/*
 * Dagger members injector for HldRatingTestsActivity. Each injectMembers call takes a
 * CareerHomePresenter from the stored provider and hands it to the BaseActivity injector, which
 * sets the activity's presenter field.
 */
package com.lanrovex.bangyan.view.activity.careerTest.hld;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HldRatingTestsActivity_MembersInjector
    implements MembersInjector<HldRatingTestsActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public HldRatingTestsActivity_MembersInjector(
      Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HldRatingTestsActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new HldRatingTestsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HldRatingTestsActivity instance) {
    // The provider's scope decides whether repeated injections receive the same presenter or a new
    // one.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
