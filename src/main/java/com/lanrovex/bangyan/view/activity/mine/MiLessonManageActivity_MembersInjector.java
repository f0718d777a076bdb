/*
 * Dagger members injector that gives MiLessonManageActivity its SettingPresenter. create wraps a
 * presenter provider. injectMembers asks that provider for a presenter on each call and stores it
 * on the activity through the base activity's injector.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiLessonManageActivity_MembersInjector
    implements MembersInjector<MiLessonManageActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiLessonManageActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiLessonManageActivity> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiLessonManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiLessonManageActivity instance) {
    // Whether get() returns a new or shared presenter depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
