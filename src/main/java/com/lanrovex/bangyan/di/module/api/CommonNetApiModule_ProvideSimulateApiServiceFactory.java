/*
 * Backs Dagger's Factory<SimulateApiService> with one CommonNetApiModule, calling
 * provideSimulateApiService on each get() and keeping no result. Because that provider method is
 * package-private, this class must stay in the module's package.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.SimulateApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideSimulateApiServiceFactory
    implements Factory<SimulateApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideSimulateApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public SimulateApiService get() {
    // A null result triggers a NullPointerException with the message below rather than a null
    // injection.
    return Preconditions.checkNotNull(
        module.provideSimulateApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideSimulateApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideSimulateApiServiceFactory(module);
  }

  /**
   * Static counterpart of get(), with the same null check, that needs only a module instance and
   * no factory.
   */
  public static SimulateApiService proxyProvideSimulateApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSimulateApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
