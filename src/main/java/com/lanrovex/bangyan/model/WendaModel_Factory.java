/*
 * Produces WendaModel instances for Dagger: each get() builds a new WendaModel with the
 * no-argument constructor, then sets mApiService from the provider via WendaModel_MembersInjector.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.WendaApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WendaModel_Factory implements Factory<WendaModel> {
  private final Provider<WendaApiService> mApiServiceProvider;

  public WendaModel_Factory(Provider<WendaApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public WendaModel get() {
    WendaModel instance = new WendaModel();
    WendaModel_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static WendaModel_Factory create(Provider<WendaApiService> mApiServiceProvider) {
    return new WendaModel_Factory(mApiServiceProvider);
  }

  /**
   * Returns a WendaModel without mApiService set; it must be injected before any request.
   */
  public static WendaModel newWendaModel() {
    return new WendaModel();
  }
}
