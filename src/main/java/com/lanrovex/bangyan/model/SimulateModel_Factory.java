/*
 * Builds a SimulateModel for Dagger in two steps. get() calls the empty constructor, then sets
 * simulateApiService through SimulateModel_MembersInjector's static setter, asking the provider
 * for a service on every call.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.SimulateApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimulateModel_Factory implements Factory<SimulateModel> {
  private final Provider<SimulateApiService> simulateApiServiceProvider;

  public SimulateModel_Factory(Provider<SimulateApiService> simulateApiServiceProvider) {
    this.simulateApiServiceProvider = simulateApiServiceProvider;
  }

  @Override
  public SimulateModel get() {
    SimulateModel instance = newSimulateModel();
    // Field injection has to follow construction because the constructor takes no service
    // argument.
    SimulateModel_MembersInjector.injectSimulateApiService(instance, simulateApiServiceProvider.get());
    return instance;
  }

  public static SimulateModel_Factory create(
      Provider<SimulateApiService> simulateApiServiceProvider) {
    return new SimulateModel_Factory(simulateApiServiceProvider);
  }

  public static SimulateModel newSimulateModel() {
    return new SimulateModel();
  }
}
