/*
 * Builds InformationModel instances for Dagger: get() creates one through the @Inject constructor
 * via newInformationModel and then sets mInformationService from the stored provider, so each
 * instance it returns already has its service. It does not call inject().
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.InformationApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InformationModel_Factory implements Factory<InformationModel> {
  private final Provider<InformationApiService> mInformationServiceProvider;

  public InformationModel_Factory(Provider<InformationApiService> mInformationServiceProvider) {
    this.mInformationServiceProvider = mInformationServiceProvider;
  }

  @Override
  public InformationModel get() {
    InformationModel instance = newInformationModel();
    // The service is set after construction because it is a field and not a constructor argument.
    InformationModel_MembersInjector.injectMInformationService(instance, mInformationServiceProvider.get());
    return instance;
  }

  public static InformationModel_Factory create(
      Provider<InformationApiService> mInformationServiceProvider) {
    return new InformationModel_Factory(mInformationServiceProvider);
  }

  public static InformationModel newInformationModel() {
    return new InformationModel();
  }
}
