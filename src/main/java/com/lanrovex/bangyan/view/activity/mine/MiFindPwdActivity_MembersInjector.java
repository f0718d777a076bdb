/*
 * Dagger member injector for the activity's presenter. The constructor and create only keep the
 * provider. injectMembers asks the provider for a SettingPresenter on each call and passes it to
 * the base activity injector, which stores it as mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiFindPwdActivity_MembersInjector
    implements MembersInjector<MiFindPwdActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiFindPwdActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiFindPwdActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiFindPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiFindPwdActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
