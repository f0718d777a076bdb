/*
 * Dagger members injector for MiHaveEvaluationFragment. create wraps a SettingPresenter provider.
 * Each injectMembers call obtains a presenter from that provider and passes it, together with the
 * fragment, to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiHaveEvaluationFragment_MembersInjector
    implements MembersInjector<MiHaveEvaluationFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiHaveEvaluationFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiHaveEvaluationFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiHaveEvaluationFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiHaveEvaluationFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
