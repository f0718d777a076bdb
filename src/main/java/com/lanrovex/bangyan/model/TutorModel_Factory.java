/*
 * Builds TutorModel instances for Dagger: get() constructs one with the no-argument constructor,
 * then fills its mTutorService from the provider through TutorModel_MembersInjector.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.TutorApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorModel_Factory implements Factory<TutorModel> {
  private final Provider<TutorApiService> mTutorServiceProvider;

  public TutorModel_Factory(Provider<TutorApiService> mTutorServiceProvider) {
    this.mTutorServiceProvider = mTutorServiceProvider;
  }

  @Override
  public TutorModel get() {
    TutorModel instance = new TutorModel();
    TutorModel_MembersInjector.injectMTutorService(instance, mTutorServiceProvider.get());
    return instance;
  }

  public static TutorModel_Factory create(Provider<TutorApiService> mTutorServiceProvider) {
    return new TutorModel_Factory(mTutorServiceProvider);
  }

  /**
   * Returns a TutorModel whose mTutorService is not set; only get() performs the field injection.
   */
  public static TutorModel newTutorModel() {
    return new TutorModel();
  }
}
