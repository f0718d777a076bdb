/*
 * Supplies DynlcsResultActivity with its CareerHomePresenter through Dagger's MembersInjector. It
 * stores a Provider, and each injectMembers call sets a presenter from that Provider through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.career.CareerHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynlcsResultActivity_MembersInjector
    implements MembersInjector<DynlcsResultActivity> {
  private final Provider<CareerHomePresenter> mPresenterProvider;

  public DynlcsResultActivity_MembersInjector(Provider<CareerHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynlcsResultActivity> create(
      Provider<CareerHomePresenter> mPresenterProvider) {
    return new DynlcsResultActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynlcsResultActivity instance) {
    // Provider.get runs on each injection, so the provider's scope decides whether the presenter
    // is shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
