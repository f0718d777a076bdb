/*
 * Injects SettingPresenter into MiTutorAuthNextActivity. On each injectMembers call, the provider
 * passed to create or the constructor is asked for a value, and the result is stored in the
 * activity's mPresenter through the base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTutorAuthNextActivity_MembersInjector implements MembersInjector<MiTutorAuthNextActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTutorAuthNextActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTutorAuthNextActivity> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiTutorAuthNextActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTutorAuthNextActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
