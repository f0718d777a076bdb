/*
 * Injects a SettingPresenter into a MiTutorCardSeSetActivity. The provider is kept from
 * construction, and each injectMembers call takes one presenter from it and stores it on the
 * activity through the base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTutorCardSeSetActivity_MembersInjector implements MembersInjector<MiTutorCardSeSetActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTutorCardSeSetActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTutorCardSeSetActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiTutorCardSeSetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTutorCardSeSetActivity instance) {
    // Calls get() once per injection and hands the result to BaseActivity_MembersInjector, which
    // sets the activity's mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
