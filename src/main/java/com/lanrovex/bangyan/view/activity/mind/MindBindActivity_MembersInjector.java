/*
 * Dagger members injector for MindBindActivity: injectMembers() takes a presenter from the
 * provider and passes it to the base activity's injector, which stores it in mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindBindActivity_MembersInjector implements MembersInjector<MindBindActivity> {
  private final Provider<MindBindPresenter> mPresenterProvider;

  public MindBindActivity_MembersInjector(Provider<MindBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MindBindActivity> create(Provider<MindBindPresenter> mPresenterProvider) {
    return new MindBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MindBindActivity instance) {
    // The provider is asked again on each call, so whether activities share a presenter depends on
    // that provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
