/*
 * Assigns mApiService on an existing WendaModel, from the stored provider in injectMembers or from
 * a passed service in the static injectMApiService that WendaModel_Factory also uses.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.WendaApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WendaModel_MembersInjector implements MembersInjector<WendaModel> {
  private final Provider<WendaApiService> mApiServiceProvider;

  public WendaModel_MembersInjector(Provider<WendaApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<WendaModel> create(
      Provider<WendaApiService> mApiServiceProvider) {
    return new WendaModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(WendaModel instance) {
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(WendaModel instance, WendaApiService mApiService) {
    // Direct field write, so mApiService must stay visible to this package and not private.
    instance.mApiService = mApiService;
  }
}
