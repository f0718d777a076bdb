/*
 * Supplies a MiBindPhoneNoActivity with its SettingPresenter. On every call, injectMembers takes a
 * presenter from the provider and passes it to the base activity's injector to set mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiBindPhoneNoActivity_MembersInjector implements MembersInjector<MiBindPhoneNoActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiBindPhoneNoActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create returns a new injector around the given provider.
   */
  public static MembersInjector<MiBindPhoneNoActivity> create(Provider<SettingPresenter> mPresenterProvider) {  
      return new MiBindPhoneNoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiBindPhoneNoActivity instance) {  
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
