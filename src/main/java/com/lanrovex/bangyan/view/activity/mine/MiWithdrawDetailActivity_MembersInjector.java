/*
 * Dagger injector for the withdrawal detail activity. create wraps a presenter provider, and on
 * each call injectMembers draws one presenter from it and hands it to the base activity injector's
 * injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiWithdrawDetailActivity_MembersInjector implements MembersInjector<MiWithdrawDetailActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiWithdrawDetailActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiWithdrawDetailActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiWithdrawDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiWithdrawDetailActivity instance) {
    // Each call fetches from the provider, so whether instances are shared depends on that
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
