/*
 * Serves TutorApiService to Dagger from a stored CommonNetApiModule by calling
 * provideTutorApiService anew on every get(). It relies on sharing the module's package to call
 * that package-private method.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.TutorApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideTutorApiServiceFactory
    implements Factory<TutorApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideTutorApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public TutorApiService get() {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of passing null along.
    return Preconditions.checkNotNull(
        module.provideTutorApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideTutorApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideTutorApiServiceFactory(module);
  }

  /**
   * Makes the same null-checked call as get() on a caller-supplied module, without building a
   * factory.
   */
  public static TutorApiService proxyProvideTutorApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTutorApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
