/*
 * Dagger members injector for MiMyListenFragment. It wraps a SettingPresenter provider, and on
 * each injectMembers call it fetches one presenter and passes it to the BaseFragment injector,
 * which sets the fragment's mPresenter. Nothing else is injected.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiMyListenFragment_MembersInjector implements MembersInjector<MiMyListenFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiMyListenFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiMyListenFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiMyListenFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiMyListenFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
