/*
 * Injects a MiTradeRecordD1Activity's presenter. The Provider passed to create or to the
 * constructor is kept, and each injectMembers call asks it for a SettingPresenter and hands that
 * to the shared base-activity injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiTradeRecordD1Activity_MembersInjector implements MembersInjector<MiTradeRecordD1Activity> {

  private final Provider<SettingPresenter> mPresenterProvider;

  public MiTradeRecordD1Activity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiTradeRecordD1Activity> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiTradeRecordD1Activity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiTradeRecordD1Activity instance) {
    // A fresh get() is made on every call, so whether activities share one presenter depends on
    // how the Provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
