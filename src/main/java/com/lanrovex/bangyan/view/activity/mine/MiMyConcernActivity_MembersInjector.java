/*
 * Dagger members injector for MiMyConcernActivity. It holds a SettingPresenter provider, and each
 * injectMembers call takes one presenter from it and hands it to the BaseActivity injector, which
 * sets the activity's mPresenter. No other members are injected.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiMyConcernActivity_MembersInjector implements MembersInjector<MiMyConcernActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiMyConcernActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiMyConcernActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiMyConcernActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiMyConcernActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
