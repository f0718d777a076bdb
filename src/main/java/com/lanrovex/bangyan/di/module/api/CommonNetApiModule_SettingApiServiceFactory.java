/*
 * Serves SettingApiService to Dagger by calling the module method settingApiService, whose name
 * this class follows, on every get() with no caching. It shares the module's package so it can
 * reach that package-private method.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.SettingApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_SettingApiServiceFactory
    implements Factory<SettingApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_SettingApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public SettingApiService get() {
    // A null return fails with NullPointerException and the message below instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(
        module.settingApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_SettingApiServiceFactory create(CommonNetApiModule module) {
    return new CommonNetApiModule_SettingApiServiceFactory(module);
  }

  /**
   * Performs the same null-checked call as get() on a caller-held module, with no factory object.
   */
  public static SettingApiService proxySettingApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.settingApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
