/*
 * Injects the presenter into MiLearnedQaFragment. injectMembers takes one presenter from the
 * provider and passes it to BaseFragment's injector for the mPresenter the fragment uses to fetch
 * and delete.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiLearnedQaFragment_MembersInjector
    implements MembersInjector<MiLearnedQaFragment> {
  /**
   * Supplies a SettingPresenter. Each injectMembers call asks it for one.
   */
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiLearnedQaFragment_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiLearnedQaFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiLearnedQaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiLearnedQaFragment instance) {
    // Runs when the component injects a MiLearnedQaFragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
