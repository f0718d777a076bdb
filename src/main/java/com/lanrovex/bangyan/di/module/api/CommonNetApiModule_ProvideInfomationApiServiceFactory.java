package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.WendaApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Produces WendaApiService even though the class name follows the module method
 * provideInfomationApiService.
 */
public final class CommonNetApiModule_ProvideInfomationApiServiceFactory
    implements Factory<WendaApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideInfomationApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public WendaApiService get() {
    // A null from the module throws a NullPointerException here instead of being injected as
    // WendaApiService.
    return Preconditions.checkNotNull(
        module.provideInfomationApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideInfomationApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideInfomationApiServiceFactory(module);
  }

  /**
   * Static path used without a factory instance; it applies the same non-null rule.
   */
  public static WendaApiService proxyProvideInfomationApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInfomationApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
