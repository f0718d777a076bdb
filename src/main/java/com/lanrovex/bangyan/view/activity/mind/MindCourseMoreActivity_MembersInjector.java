/*
 * Gives MindCourseMoreActivity its MindPresenter: create wraps a provider, and injectMembers takes
 * one presenter from it and passes it to the base activity's presenter setter.
 */
package com.lanrovex.bangyan.view.activity.mind;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.mind.MindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MindCourseMoreActivity_MembersInjector implements MembersInjector<MindCourseMoreActivity> {
  private final Provider<MindPresenter> mPresenterProvider;

  public MindCourseMoreActivity_MembersInjector(Provider<MindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MindCourseMoreActivity> create(
      Provider<MindPresenter> mPresenterProvider) {
    return new MindCourseMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MindCourseMoreActivity instance) {
    // get() runs again on every injection, so each activity instance gets whatever the provider
    // returns at that moment.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
