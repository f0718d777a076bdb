/*
 * Supplies SearchModel instances for Dagger. On each call, get() constructs a new model and sets
 * searchApiService from the provider. newSearchModel returns a model with that field still unset.
 */
package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.SearchApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchModel_Factory implements Factory<SearchModel> {
    private final Provider<SearchApiService> searchApiServiceProvider;

    public SearchModel_Factory(Provider<SearchApiService> searchApiServiceProvider) {
        this.searchApiServiceProvider = searchApiServiceProvider;
    }

    @Override
    public SearchModel get() {
        // The field is assigned after construction through SearchModel_MembersInjector's static
        // setter, not through the constructor.
        SearchModel instance = new SearchModel();
        SearchModel_MembersInjector.injectSearchApiService(instance, searchApiServiceProvider.get());
        return instance;
    }

    public static SearchModel_Factory create(Provider<SearchApiService> searchApiServiceProvider) {
        return new SearchModel_Factory(searchApiServiceProvider);
    }

    public static SearchModel newSearchModel() {
        return new SearchModel();
    }
}
