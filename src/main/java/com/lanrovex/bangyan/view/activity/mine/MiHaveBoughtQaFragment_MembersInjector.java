/*
 * Supplies a MiHaveBoughtQaFragment with its SettingPresenter. The constructor and create only
 * store the provider, and each injectMembers call asks it for a presenter and passes that to the
 * base fragment injector's setter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiHaveBoughtQaFragment_MembersInjector implements MembersInjector<MiHaveBoughtQaFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiHaveBoughtQaFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiHaveBoughtQaFragment> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiHaveBoughtQaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiHaveBoughtQaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
