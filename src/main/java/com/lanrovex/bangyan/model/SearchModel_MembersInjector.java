/*
 * Sets the searchApiService field of an existing SearchModel from a Dagger Provider. It does this
 * either through injectMembers or through the static setter, which callers can use with a service
 * they already hold.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.SearchApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchModel_MembersInjector implements MembersInjector<SearchModel> {
  private final Provider<SearchApiService> searchApiServiceProvider;

  public SearchModel_MembersInjector(Provider<SearchApiService> searchApiServiceProvider) {
    this.searchApiServiceProvider = searchApiServiceProvider;
  }

  public static MembersInjector<SearchModel> create(
      Provider<SearchApiService> searchApiServiceProvider) {
    return new SearchModel_MembersInjector(searchApiServiceProvider);
  }

  @Override
  public void injectMembers(SearchModel instance) {
    // Calls get() on every injection, so each SearchModel receives whatever instance the provider
    // hands out at that moment.
    injectSearchApiService(instance, searchApiServiceProvider.get());
  }

  public static void injectSearchApiService(SearchModel instance,
      SearchApiService searchApiService) {
    instance.searchApiService = searchApiService;
  }
}
