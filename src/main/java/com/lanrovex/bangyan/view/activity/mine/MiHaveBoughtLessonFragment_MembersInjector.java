/*
 * Gives a MiHaveBoughtLessonFragment its presenter by fetching one SettingPresenter from the
 * stored provider on each injectMembers call. It hands that presenter to the base fragment
 * injector's setter, and the lesson fragment's component uses it to fill mPresenter.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiHaveBoughtLessonFragment_MembersInjector implements MembersInjector<MiHaveBoughtLessonFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiHaveBoughtLessonFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiHaveBoughtLessonFragment> create(Provider<SettingPresenter> mPresenterProvider) {
    return new MiHaveBoughtLessonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiHaveBoughtLessonFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
