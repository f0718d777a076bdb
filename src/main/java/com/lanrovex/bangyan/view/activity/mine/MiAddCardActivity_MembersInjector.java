/*
 * Injects the presenter into MiAddCardActivity for Dagger. It keeps a Provider of
 * SettingPresenter, and each injectMembers call takes one value from it. That value is passed,
 * together with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiAddCardActivity_MembersInjector implements MembersInjector<MiAddCardActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiAddCardActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiAddCardActivity> create(Provider<SettingPresenter> mPresenterProvider) {  
      return new MiAddCardActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiAddCardActivity instance) {  
    // The provider is asked again on every call rather than once when this injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
