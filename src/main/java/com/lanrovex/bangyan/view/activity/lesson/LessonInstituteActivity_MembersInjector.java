/*
 * Fills the activity's presenter under Dagger's MembersInjector contract. The provider is stored
 * at construction and is asked for a presenter on each injection.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.album.LessonInstituteHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonInstituteActivity_MembersInjector
    implements MembersInjector<LessonInstituteActivity> {
  private final Provider<LessonInstituteHomePresenter> mPresenterProvider;

  public LessonInstituteActivity_MembersInjector(
      Provider<LessonInstituteHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LessonInstituteActivity> create(
      Provider<LessonInstituteHomePresenter> mPresenterProvider) {
    return new LessonInstituteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LessonInstituteActivity instance) {
    // Only the presenter is injected. BaseActivity_MembersInjector performs the actual field
    // assignment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
