/*
 * Dagger members injector for InformationActivity. It keeps a provider of InformationHomePresenter
 * and, on each injectMembers call, takes a presenter from it and passes it to the shared
 * BaseActivity injector, which sets the activity's presenter field.
 */
package com.lanrovex.bangyan.view.activity.information;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.information.InformationHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationActivity_MembersInjector implements MembersInjector<InformationActivity> {
  private final Provider<InformationHomePresenter> mPresenterProvider;

  public InformationActivity_MembersInjector(Provider<InformationHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InformationActivity> create(
      Provider<InformationHomePresenter> mPresenterProvider) {
    return new InformationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InformationActivity instance) {
    // The presenter is taken from the provider at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
