/*
 * Supplies a MiAskAnswerManageActivity with its SettingPresenter. Each injectMembers call takes
 * one presenter from the provider and hands it to the base activity's injector, which sets
 * mPresenter; create builds the same injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiAskAnswerManageActivity_MembersInjector implements MembersInjector<MiAskAnswerManageActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiAskAnswerManageActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiAskAnswerManageActivity> create(Provider<SettingPresenter> mPresenterProvider) {  
      return new MiAskAnswerManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiAskAnswerManageActivity instance) {  
    // A presenter is requested on every injection, not once per injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
