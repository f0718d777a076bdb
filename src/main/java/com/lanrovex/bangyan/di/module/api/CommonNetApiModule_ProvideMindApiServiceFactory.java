/*
 * Holds a CommonNetApiModule and serves MindApiService to Dagger by calling provideMindApiService
 * on every get(), with nothing stored. The shared package is needed because that method is
 * package-private.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.MindApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideMindApiServiceFactory
    implements Factory<MindApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideMindApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public MindApiService get() {
    // If the module gives back null, this throws NullPointerException with the message below
    // rather than passing null on.
    return Preconditions.checkNotNull(
        module.provideMindApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideMindApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideMindApiServiceFactory(module);
  }

  /**
   * Makes the same checked call as get() on a module passed in, without creating a factory.
   */
  public static MindApiService proxyProvideMindApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMindApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
