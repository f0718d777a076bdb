/*
 * Dagger factory that asks CommonNetApiModule for a WendaApiService on every get call, with no
 * caching of its own, and rejects a null result.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.WendaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces WendaApiService even though the class name follows the module method
 * provideWendaApiService.
 */
public final class CommonNetApiModule_ProvideWendaApiServiceFactory
    implements Factory<WendaApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideWendaApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public WendaApiService get() {
    // A null from the module throws a NullPointerException here instead of being injected as
    // WendaApiService.
    return Preconditions.checkNotNull(
        module.provideWendaApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the given module, and every get on the returned factory calls that same module.
   */
  public static CommonNetApiModule_ProvideWendaApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideWendaApiServiceFactory(module);
  }

  /**
   * Static path used without a factory instance; it applies the same non-null rule.
   */
  public static WendaApiService proxyProvideWendaApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideWendaApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
