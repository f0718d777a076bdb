/*
 * Hands the activity its SettingPresenter. injectMembers asks the provider for a value on each
 * call and passes it to BaseActivity_MembersInjector, which sets the presenter field that
 * verifyWithdrawPwd is called on.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiSecurityAuthActivity_MembersInjector implements MembersInjector<MiSecurityAuthActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiSecurityAuthActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiSecurityAuthActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiSecurityAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiSecurityAuthActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
