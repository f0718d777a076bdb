/*
 * Injects a SettingPresenter into a MiTutorReplyActivity. Each injectMembers call takes one
 * presenter from the provider held since construction and stores it on the activity through the
 * base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTutorReplyActivity_MembersInjector implements MembersInjector<MiTutorReplyActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTutorReplyActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTutorReplyActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiTutorReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTutorReplyActivity instance) {
    // One get() per injection; the result goes into the activity's mPresenter field through
    // BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
