/*
 * A Dagger factory that produces LessonInstituteHomePresenter instances bound to the IMainView
 * from its injected provider.
 */
package com.lanrovex.bangyan.presenter.album;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonInstituteHomePresenter_Factory implements Factory<LessonInstituteHomePresenter> {
  private final Provider<IMainView> rootViewProvider;

  public LessonInstituteHomePresenter_Factory(Provider<IMainView> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LessonInstituteHomePresenter get() {
    return new LessonInstituteHomePresenter(rootViewProvider.get());
  }

  /**
   * A static constructor that wires the view provider into a new factory.
   */
  public static LessonInstituteHomePresenter_Factory create(
      Provider<IMainView> rootViewProvider) {
    return new LessonInstituteHomePresenter_Factory(rootViewProvider);
  }
}
