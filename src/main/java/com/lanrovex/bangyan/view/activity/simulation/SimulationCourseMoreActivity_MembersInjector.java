/*
 * Puts a SimulatePresenter into a SimulationCourseMoreActivity. It takes the presenter from a
 * Provider and passes it to BaseActivity_MembersInjector.injectMPresenter, which sets the
 * activity's presenter field.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationCourseMoreActivity_MembersInjector
    implements MembersInjector<SimulationCourseMoreActivity> {
  /**
   * The presenter is pulled from this provider on each injectMembers call. The provider decides
   * whether that is a new or a shared instance.
   */
  private final Provider<SimulatePresenter> mPresenterProvider;

  public SimulationCourseMoreActivity_MembersInjector(
      Provider<SimulatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * This static factory only wraps the provider and does no injection itself.
   */
  public static MembersInjector<SimulationCourseMoreActivity> create(
      Provider<SimulatePresenter> mPresenterProvider) {
    return new SimulationCourseMoreActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimulationCourseMoreActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
