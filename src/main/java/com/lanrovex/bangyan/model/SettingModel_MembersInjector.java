/*
 * Sets the mSettingService field of an existing SettingModel from a Dagger Provider. It does this
 * either through injectMembers or through the static setter, which callers can use with a service
 * they already hold.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.SettingApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingModel_MembersInjector implements MembersInjector<SettingModel> {
  private final Provider<SettingApiService> mSettingServiceProvider;

  public SettingModel_MembersInjector(Provider<SettingApiService> mSettingServiceProvider) {
    this.mSettingServiceProvider = mSettingServiceProvider;
  }

  public static MembersInjector<SettingModel> create(
      Provider<SettingApiService> mSettingServiceProvider) {
    return new SettingModel_MembersInjector(mSettingServiceProvider);
  }

  @Override
  public void injectMembers(SettingModel instance) {
    // Calls get() on every injection, so each SettingModel receives whatever instance the provider
    // hands out at that moment.
    injectMSettingService(instance, mSettingServiceProvider.get());
  }

  public static void injectMSettingService(SettingModel instance,
      SettingApiService mSettingService) {
    instance.mSettingService = mSettingService;
  }
}
