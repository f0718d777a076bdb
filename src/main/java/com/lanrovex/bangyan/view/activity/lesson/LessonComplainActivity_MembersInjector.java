/*
 * Dagger members injector for LessonComplainActivity. It holds a TutorHomePresenter provider and,
 * each time injectMembers runs, takes a presenter from it and passes it to the shared BaseActivity
 * injector, which sets the activity's presenter field.
 */
package com.lanrovex.bangyan.view.activity.lesson;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.tutor.TutorHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonComplainActivity_MembersInjector implements MembersInjector<LessonComplainActivity> {
  private final Provider<TutorHomePresenter> mPresenterProvider;

  public LessonComplainActivity_MembersInjector(Provider<TutorHomePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LessonComplainActivity> create(
      Provider<TutorHomePresenter> mPresenterProvider) {
    return new LessonComplainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LessonComplainActivity instance) {
    // The presenter is taken from the provider at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
