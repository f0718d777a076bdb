/*
 * Injects a MiHaveBoughtBaseFragment by taking a SettingPresenter from the stored provider and
 * passing it to the base fragment injector's presenter setter. The constructor and create only
 * store the provider, so each injectMembers call asks the provider again.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiHaveBoughtBaseFragment_MembersInjector implements MembersInjector<MiHaveBoughtBaseFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiHaveBoughtBaseFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiHaveBoughtBaseFragment> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiHaveBoughtBaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiHaveBoughtBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
