/*
 * Injects a MiVipBaseFragment by getting a SettingPresenter from the stored provider and passing
 * it to the presenter setter shared with BaseFragment. Nothing is requested until injectMembers
 * runs, and each call asks the provider again.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiVipBaseFragment_MembersInjector
    implements MembersInjector<MiVipBaseFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiVipBaseFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiVipBaseFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiVipBaseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiVipBaseFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
