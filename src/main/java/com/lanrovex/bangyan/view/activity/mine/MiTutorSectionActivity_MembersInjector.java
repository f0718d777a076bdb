/*
 * Injects a SettingPresenter into a MiTutorSectionActivity. injectMembers takes one presenter from
 * the provider held since construction and stores it through the base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTutorSectionActivity_MembersInjector implements MembersInjector<MiTutorSectionActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTutorSectionActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTutorSectionActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiTutorSectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTutorSectionActivity instance) {
    // get() is called once per injection, and the result becomes the activity's mPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
