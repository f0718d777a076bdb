/*
 * Dagger Factory that builds a new TutorHomePresenter on every get(), taking the view from its
 * provider at that moment rather than once at creation.
 */
package com.lanrovex.bangyan.presenter.tutor;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorHomePresenter_Factory implements Factory<TutorHomePresenter> {
  private final Provider<IMainView> mainViewProvider;

  public TutorHomePresenter_Factory(Provider<IMainView> mainViewProvider) {
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public TutorHomePresenter get() {
    return new TutorHomePresenter(mainViewProvider.get());
  }

  public static TutorHomePresenter_Factory create(Provider<IMainView> mainViewProvider) {
    return new TutorHomePresenter_Factory(mainViewProvider);
  }
}
