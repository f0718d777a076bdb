/*
 * Dagger member injector for MineFragment: injectMembers takes one SettingPresenter from the
 * provider and stores it as the fragment's mPresenter through BaseFragment's injector, and create
 * builds the injector from that provider.
 */
package com.lanrovex.bangyan.view.fragment;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MineFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {  
      return new MineFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {  
    // The provider decides whether each injection gets a new presenter or a shared one.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
