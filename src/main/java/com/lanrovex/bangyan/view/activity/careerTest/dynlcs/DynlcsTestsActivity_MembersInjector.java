/*
 * Gives a DynlcsTestsActivity its presenter: each injectMembers call takes one presenter from the
 * provider and hands it to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynlcsTestsActivity_MembersInjector implements MembersInjector<DynlcsTestsActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public DynlcsTestsActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynlcsTestsActivity> create(Provider<CareerHomePresenter> mPresenterProvider) {
    return new DynlcsTestsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynlcsTestsActivity instance) {
    // Runs during inject(), so mPresenter is set before the activity's view setup calls it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
