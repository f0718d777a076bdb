/*
 * Gives a fragment its mPresenter by taking a SettingPresenter from the provider and passing it to
 * the base fragment's injector, which the fragment's casts to SettingPresenter rely on.
 */
package com.lanrovex.bangyan.view.fragment.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiDownloadingFragment_MembersInjector implements MembersInjector<MiDownloadingFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiDownloadingFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiDownloadingFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiDownloadingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiDownloadingFragment instance) {
    // Calls get() once per injection; whether that returns a shared instance depends on the
    // provider.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
