/*
 * Injects a MiTutorAuthActivity's presenter. The Provider given to create or to the constructor is
 * stored, and injectMembers takes a SettingPresenter from it and passes it to the shared
 * base-activity injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTutorAuthActivity_MembersInjector implements MembersInjector<MiTutorAuthActivity> {

  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTutorAuthActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTutorAuthActivity> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiTutorAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTutorAuthActivity instance) {
    // get() is called on each injection, so whether the presenter is shared depends on the
    // Provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
