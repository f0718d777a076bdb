/*
 * Injects the presenter into MiLearnedLessonFragment. Each injectMembers call takes a presenter
 * from the held provider and passes it to BaseFragment's injector, which supplies the mPresenter
 * the fragment uses to fetch and delete.
 */
package com.lanrovex.bangyan.view.activity.mine;

import com.lanrovex.bangyan.library.mvp.view.fragment.BaseFragment_MembersInjector;
import com.lanrovex.bangyan.presenter.setting.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiLearnedLessonFragment_MembersInjector
    implements MembersInjector<MiLearnedLessonFragment> {
  /**
   * Source of SettingPresenter instances. Each injection calls get() once.
   */
  private final Provider<SettingPresenter> mPresenterProvider;

  public MiLearnedLessonFragment_MembersInjector(
      Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MiLearnedLessonFragment> create(
      Provider<SettingPresenter> mPresenterProvider) {
    return new MiLearnedLessonFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MiLearnedLessonFragment instance) {
    // Called when the component's inject runs for this fragment type.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
