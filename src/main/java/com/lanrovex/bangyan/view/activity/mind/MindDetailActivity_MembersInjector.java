/*
 * Gives MindDetailActivity its MindInfoPresenter: create wraps a provider, and injectMembers takes
 * one presenter from it and passes it to the base activity's presenter setter.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindDetailActivity_MembersInjector implements MembersInjector<MindDetailActivity> {
  private final Provider<MindInfoPresenter> mPresenterProvider;

  public MindDetailActivity_MembersInjector(Provider<MindInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MindDetailActivity> create(
      Provider<MindInfoPresenter> mPresenterProvider) {
    return new MindDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MindDetailActivity instance) {
    // Every presenter call in MindDetailActivity goes through the field set here, and a fresh
    // get() runs on each injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
