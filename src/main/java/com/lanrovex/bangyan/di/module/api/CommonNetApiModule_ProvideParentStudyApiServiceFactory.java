/*
 * Turns provideParentStudyApiService on a held CommonNetApiModule into Dagger's
 * Factory<ParentStudyApiService>. No result is kept, so each get() asks the module again. Access
 * to the package-private method ties this class to the module's package.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.ParentStudyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideParentStudyApiServiceFactory
    implements Factory<ParentStudyApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideParentStudyApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public ParentStudyApiService get() {
    // A null from the module is stopped here with a NullPointerException and the message below, so
    // it never reaches the consumer.
    return Preconditions.checkNotNull(
        module.provideParentStudyApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideParentStudyApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideParentStudyApiServiceFactory(module);
  }

  /**
   * Static path with the same null check, for code that holds a module instance but no factory.
   */
  public static ParentStudyApiService proxyProvideParentStudyApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideParentStudyApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
