/*
 * Supplies SimulationDownloadActivity's presenter during injection. It holds a Provider of
 * SimulatePresenter and, on each injectMembers call, takes one presenter from it and stores it
 * through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.lanrovex.bangyan.view.activity.simulation;

import com.lanrovex.bangyan.library.mvp.view.activity.BaseActivity_MembersInjector;
import com.lanrovex.bangyan.presenter.simulate.SimulatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulationDownloadActivity_MembersInjector implements MembersInjector<SimulationDownloadActivity> {
  private final Provider<SimulatePresenter> mPresenterProvider;

  public SimulationDownloadActivity_MembersInjector(
      Provider<SimulatePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SimulationDownloadActivity> create(
      Provider<SimulatePresenter> mPresenterProvider) {
    return new SimulationDownloadActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SimulationDownloadActivity instance) {
    // The provider is asked once for each injected instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
