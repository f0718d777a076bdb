/*
 * Fills the simulateApiService field of an already built SimulateModel. injectMembers asks the
 * provider for a service on each call, and the static injectSimulateApiService performs the field
 * write itself, so SimulateModel_Factory can reuse it without an injector instance.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.SimulateApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimulateModel_MembersInjector implements MembersInjector<SimulateModel> {
  private final Provider<SimulateApiService> simulateApiServiceProvider;

  public SimulateModel_MembersInjector(Provider<SimulateApiService> simulateApiServiceProvider) {
    this.simulateApiServiceProvider = simulateApiServiceProvider;
  }

  public static MembersInjector<SimulateModel> create(
      Provider<SimulateApiService> simulateApiServiceProvider) {
    return new SimulateModel_MembersInjector(simulateApiServiceProvider);
  }

  @Override
  public void injectMembers(SimulateModel instance) {
    injectSimulateApiService(instance, simulateApiServiceProvider.get());
  }

  public static void injectSimulateApiService(SimulateModel instance,
      SimulateApiService simulateApiService) {
    // Plain field write: whatever value is passed, null included, replaces the current service.
    instance.simulateApiService = simulateApiService;
  }
}
