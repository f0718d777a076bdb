/*
 * Provides SearchApiService to Dagger by calling provideSearchApiService on its stored module
 * every time get() runs, with no caching. It shares the module's package so it can reach that
 * package-private method.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.SearchApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideSearchApiServiceFactory
    implements Factory<SearchApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideSearchApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public SearchApiService get() {
    // Preconditions converts a null return into a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideSearchApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideSearchApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideSearchApiServiceFactory(module);
  }

  /**
   * Runs the same null-checked call as get() against a module supplied by the caller.
   */
  public static SearchApiService proxyProvideSearchApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
