/*
 * Supplies DynlDetailActivity with its MindInfoPresenter through Dagger's MembersInjector. It
 * holds a Provider, and on each injectMembers call it takes a presenter from that Provider and
 * sets it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.careerTest.dynlcs;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DynlDetailActivity_MembersInjector
    implements MembersInjector<DynlDetailActivity> {
  private final Provider<MindInfoPresenter> mPresenterProvider;

  public DynlDetailActivity_MembersInjector(Provider<MindInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DynlDetailActivity> create(
      Provider<MindInfoPresenter> mPresenterProvider) {
    return new DynlDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DynlDetailActivity instance) {
    // Provider.get runs on every injection, so whether activities share a presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
