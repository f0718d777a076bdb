/*
 * Adapts provideUserApiServiceService on a held CommonNetApiModule into Dagger's
 * Factory<UserApiService>. Each get() calls the module again and caches nothing. The class stays
 * in the module's package because the provider method is package-private.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.UserApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideUserApiServiceServiceFactory
    implements Factory<UserApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideUserApiServiceServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public UserApiService get() {
    // A null from the module is rejected with a NullPointerException and the message below, so it
    // is never injected.
    return Preconditions.checkNotNull(
        module.provideUserApiServiceService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideUserApiServiceServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideUserApiServiceServiceFactory(module);
  }

  /**
   * Static form of get() that runs the same null-checked call on any module instance it is given.
   */
  public static UserApiService proxyProvideUserApiServiceService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserApiServiceService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
