/*
 * Gives Dagger a Factory<InformationApiService> backed by one CommonNetApiModule. Every get()
 * calls provideInformationApiService afresh and keeps no result. It lives in the module's package
 * because that provider method has package-private access.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.InformationApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideInformationApiServiceFactory
    implements Factory<InformationApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideInformationApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public InformationApiService get() {
    // A null from the module is rejected with a NullPointerException carrying this message instead
    // of reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideInformationApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideInformationApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideInformationApiServiceFactory(module);
  }

  /**
   * Performs the same null-checked call as get() on a module supplied by the caller, with no
   * factory needed.
   */
  public static InformationApiService proxyProvideInformationApiService(
      CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideInformationApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
