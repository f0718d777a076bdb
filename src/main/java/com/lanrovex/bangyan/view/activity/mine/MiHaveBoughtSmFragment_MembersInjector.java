/*
 * Injects the presenter into a MiHaveBoughtSmFragment. The constructor and create only store the
 * provider; injectMembers fetches one SettingPresenter from it and passes that to the base
 * fragment injector's setter on every call.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiHaveBoughtSmFragment_MembersInjector implements MembersInjector<MiHaveBoughtSmFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiHaveBoughtSmFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiHaveBoughtSmFragment> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiHaveBoughtSmFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiHaveBoughtSmFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
