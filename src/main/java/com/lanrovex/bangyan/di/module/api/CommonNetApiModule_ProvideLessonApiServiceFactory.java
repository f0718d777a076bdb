/*
 * Supplies AlbumApiService to Dagger through the module method provideLessonApiService, whose name
 * this class follows. Each get() repeats that call with no caching, and the class stays in the
 * module's package to reach the package-private method.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.AlbumApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideLessonApiServiceFactory
    implements Factory<AlbumApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideLessonApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public AlbumApiService get() {
    // A null return throws NullPointerException with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideLessonApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideLessonApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideLessonApiServiceFactory(module);
  }

  /**
   * Static equivalent of get(), with the same null check, for a caller-held module instance.
   */
  public static AlbumApiService proxyProvideLessonApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLessonApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
