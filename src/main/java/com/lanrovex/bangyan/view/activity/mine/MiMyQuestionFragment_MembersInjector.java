/*
 * Hands the fragment its SettingPresenter. injectMembers asks the provider for a value on each
 * call and passes it to BaseFragment_MembersInjector, which sets the presenter field that
 * obtainData and the click handlers use.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiMyQuestionFragment_MembersInjector implements MembersInjector<MiMyQuestionFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiMyQuestionFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiMyQuestionFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiMyQuestionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiMyQuestionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
