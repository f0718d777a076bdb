/*
 * Dagger member injector for the fragment's presenter. The constructor and create only keep the
 * provider. injectMembers asks the provider for a SettingPresenter on each call and passes it to
 * the base fragment injector, which stores it as mPresenter. Whether instances are shared is
 * decided by the provider, not here.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiHaveBoughtAcFragment_MembersInjector
    implements MembersInjector<MiHaveBoughtAcFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiHaveBoughtAcFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiHaveBoughtAcFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiHaveBoughtAcFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiHaveBoughtAcFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
