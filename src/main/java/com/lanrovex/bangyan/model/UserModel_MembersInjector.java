/*
 * Sets the mApiService field of an existing UserModel, taking the service from the stored provider
 * in injectMembers or directly as an argument in the static injectMApiService used by
 * UserModel_Factory.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.UserApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModel_MembersInjector implements MembersInjector<UserModel> {
  private final Provider<UserApiService> mApiServiceProvider;

  public UserModel_MembersInjector(Provider<UserApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  public static MembersInjector<UserModel> create(
      Provider<UserApiService> mApiServiceProvider) {
    return new UserModel_MembersInjector(mApiServiceProvider);
  }

  @Override
  public void injectMembers(UserModel instance) {
    // Fetches from the provider on each call.
    injectMApiService(instance, mApiServiceProvider.get());
  }

  public static void injectMApiService(UserModel instance, UserApiService mApiService) {
    instance.mApiService = mApiService;
  }
}
