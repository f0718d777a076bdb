/*
 * Serves CareerApiService to Dagger by holding one CommonNetApiModule and calling
 * provideCareerApiService on it. The call is repeated on every get(), and the class relies on
 * sharing the module's package to reach that package-private method.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.CareerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideCareerApiServiceFactory
    implements Factory<CareerApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideCareerApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public CareerApiService get() {
    // A null result fails fast with NullPointerException and this message instead of being passed
    // on.
    return Preconditions.checkNotNull(
        module.provideCareerApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideCareerApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideCareerApiServiceFactory(module);
  }

  /**
   * The same checked call as get(), made on a caller-supplied module with no factory object.
   */
  public static CareerApiService proxyProvideCareerApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCareerApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
