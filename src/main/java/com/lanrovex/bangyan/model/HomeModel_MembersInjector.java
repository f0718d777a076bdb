/*
 * Lets Dagger set HomeModel's single service field: on each injectMembers call the stored provider
 * is asked for a HomeApiService, and the result is written directly into mHomeService. The static
 * injectMHomeService does the same assignment for a value the caller supplies.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<HomeApiService> mHomeServiceProvider;

  public HomeModel_MembersInjector(Provider<HomeApiService> mHomeServiceProvider) {
    this.mHomeServiceProvider = mHomeServiceProvider;
  }

  public static MembersInjector<HomeModel> create(Provider<HomeApiService> mHomeServiceProvider) {
    return new HomeModel_MembersInjector(mHomeServiceProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    injectMHomeService(instance, mHomeServiceProvider.get());
  }

  public static void injectMHomeService(HomeModel instance, HomeApiService mHomeService) {
    instance.mHomeService = mHomeService;
  }
}
