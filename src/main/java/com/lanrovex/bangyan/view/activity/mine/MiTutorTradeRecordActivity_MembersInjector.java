/*
 * Injects a MiTutorTradeRecordActivity by taking a SettingPresenter from the provider and handing
 * it to the presenter setter shared with the base activity. The constructor and create only store
 * the provider, so a presenter is requested only when injectMembers runs, once per call.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTutorTradeRecordActivity_MembersInjector
    implements MembersInjector<MiTutorTradeRecordActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTutorTradeRecordActivity_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTutorTradeRecordActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiTutorTradeRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTutorTradeRecordActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
