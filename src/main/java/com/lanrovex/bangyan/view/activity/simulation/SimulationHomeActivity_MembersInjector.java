/*
 * Gives SimulationHomeActivity its SimulatePresenter. create wraps a Provider, and injectMembers
 * pulls one presenter from it for each instance and hands it to
 * BaseActivity_MembersInjector.injectMPresenter, the same path the download screen's injector
 * uses.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationHomeActivity_MembersInjector implements MembersInjector<SimulationHomeActivity> {
  private final Provider<SimulatePresenter> mPresenterProvider;

  public SimulationHomeActivity_MembersInjector(Provider<SimulatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimulationHomeActivity> create(
      Provider<SimulatePresenter> mPresenterProvider) {
    return new SimulationHomeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimulationHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
