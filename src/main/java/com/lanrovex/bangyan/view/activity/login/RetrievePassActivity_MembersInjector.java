/*
 * Dagger members injector for RetrievePassActivity. It holds a provider of the presenter, and on
 * each injectMembers call it obtains a presenter from that provider and assigns it through the
 * base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.login;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.user.RetrievePasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrievePassActivity_MembersInjector
    implements MembersInjector<RetrievePassActivity> {
  private final Provider<RetrievePasswordPresenter> mPresenterProvider;

  public RetrievePassActivity_MembersInjector(
      Provider<RetrievePasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RetrievePassActivity> create(
      Provider<RetrievePasswordPresenter> mPresenterProvider) {
    return new RetrievePassActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RetrievePassActivity instance) {
    // get is called once per injection, so whether instances are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
