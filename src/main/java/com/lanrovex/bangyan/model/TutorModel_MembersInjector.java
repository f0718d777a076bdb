/*
 * Fills the mTutorService field of an existing TutorModel, either from a stored provider via
 * injectMembers or from a given service via the static injectMTutorService, which
 * TutorModel_Factory also calls.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.TutorApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorModel_MembersInjector implements MembersInjector<TutorModel> {
  private final Provider<TutorApiService> mTutorServiceProvider;

  public TutorModel_MembersInjector(Provider<TutorApiService> mTutorServiceProvider) {
    this.mTutorServiceProvider = mTutorServiceProvider;
  }

  public static MembersInjector<TutorModel> create(
      Provider<TutorApiService> mTutorServiceProvider) {
    return new TutorModel_MembersInjector(mTutorServiceProvider);
  }

  @Override
  public void injectMembers(TutorModel instance) {
    injectMTutorService(instance, mTutorServiceProvider.get());
  }

  /**
   * Writes the field directly, so it relies on mTutorService being visible within this package.
   */
  public static void injectMTutorService(TutorModel instance, TutorApiService mTutorService) {
    instance.mTutorService = mTutorService;
  }
}
