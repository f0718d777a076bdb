/*
 * Adapts provideHomeApiServiceService on a held CommonNetApiModule to Dagger's
 * Factory<HomeApiService>. Each get() calls the module again, with no caching here. Because the
 * method is package-private, this class has to stay in the module's package.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.HomeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideHomeApiServiceServiceFactory
    implements Factory<HomeApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideHomeApiServiceServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public HomeApiService get() {
    // Preconditions turns a null return into a NullPointerException with the message below, so
    // nothing null is injected.
    return Preconditions.checkNotNull(
        module.provideHomeApiServiceService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideHomeApiServiceServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideHomeApiServiceServiceFactory(module);
  }

  /**
   * Static form of get() that runs the same null-checked call against any module instance passed
   * in.
   */
  public static HomeApiService proxyProvideHomeApiServiceService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideHomeApiServiceService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
