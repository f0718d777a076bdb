/*
 * Sets InformationModel's service field for Dagger. injectMembers fetches a value from the
 * provider on each call and assigns it directly; the static injectMInformationService performs the
 * same assignment for a given value and is what InformationModel_Factory.get() calls after
 * construction.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.InformationApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationModel_MembersInjector implements MembersInjector<InformationModel> {
  private final Provider<InformationApiService> mInformationServiceProvider;

  public InformationModel_MembersInjector(
      Provider<InformationApiService> mInformationServiceProvider) {
    this.mInformationServiceProvider = mInformationServiceProvider;
  }

  public static MembersInjector<InformationModel> create(
      Provider<InformationApiService> mInformationServiceProvider) {
    return new InformationModel_MembersInjector(mInformationServiceProvider);
  }

  @Override
  public void injectMembers(InformationModel instance) {
    injectMInformationService(instance, mInformationServiceProvider.get());
  }

  public static void injectMInformationService(InformationModel instance,
      InformationApiService mInformationService) {
    instance.mInformationService = mInformationService;
  }
}
