/*
 * Creates UserModel instances for Dagger: each get() makes a new UserModel and sets its
 * mApiService from the provider through UserModel_MembersInjector.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.UserApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModel_Factory implements Factory<UserModel> {
  private final Provider<UserApiService> mApiServiceProvider;

  public UserModel_Factory(Provider<UserApiService> mApiServiceProvider) {
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public UserModel get() {
    UserModel instance = new UserModel();
    UserModel_MembersInjector.injectMApiService(instance, mApiServiceProvider.get());
    return instance;
  }

  public static UserModel_Factory create(Provider<UserApiService> mApiServiceProvider) {
    return new UserModel_Factory(mApiServiceProvider);
  }

  /**
   * Returns a UserModel with mApiService unset; it must be injected before making requests.
   */
  public static UserModel newUserModel() {
    return new UserModel();
  }
}
