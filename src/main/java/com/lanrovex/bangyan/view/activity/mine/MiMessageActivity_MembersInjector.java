/*
 * Dagger members injector that supplies MiMessageActivity with a SettingPresenter. create wraps
 * the provider. On each injectMembers call, the injector takes a presenter from that provider and
 * stores it through the shared base-activity injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiMessageActivity_MembersInjector
    implements MembersInjector<MiMessageActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiMessageActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiMessageActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiMessageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiMessageActivity instance) {
    // Whether get() returns a new or shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
