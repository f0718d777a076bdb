/*
 * Lets Dagger obtain a BookApiService from a CommonNetApiModule by calling provideBookApiService
 * on each get(), with nothing cached. It sits in the module's package because the provider method
 * is package-private.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.BookApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideBookApiServiceFactory
    implements Factory<BookApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideBookApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public BookApiService get() {
    // A null from the module becomes a NullPointerException carrying this message, rather than a
    // null injection.
    return Preconditions.checkNotNull(
        module.provideBookApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideBookApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideBookApiServiceFactory(module);
  }

  /**
   * This does the same null-checked call as get(), but on a module passed in, without building a
   * factory.
   */
  public static BookApiService proxyProvideBookApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBookApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
