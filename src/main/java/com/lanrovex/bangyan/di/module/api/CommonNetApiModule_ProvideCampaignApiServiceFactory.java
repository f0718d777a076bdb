/*
 * Wraps a CommonNetApiModule so Dagger can ask it for a CampaignApiService. Each get() calls
 * provideCampaignApiService again and caches nothing. The class must stay in the module's package
 * because that method is package-private.
 */
package com.lanrovex.bangyan.di.module.api;

import com.lanrovex.bangyan.net.CampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonNetApiModule_ProvideCampaignApiServiceFactory
    implements Factory<CampaignApiService> {
  private final CommonNetApiModule module;

  public CommonNetApiModule_ProvideCampaignApiServiceFactory(CommonNetApiModule module) {
    this.module = module;
  }

  @Override
  public CampaignApiService get() {
    // If the module returns null, Preconditions throws NullPointerException with the message
    // below, so a null never reaches an injection site.
    return Preconditions.checkNotNull(
        module.provideCampaignApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommonNetApiModule_ProvideCampaignApiServiceFactory create(
      CommonNetApiModule module) {
    return new CommonNetApiModule_ProvideCampaignApiServiceFactory(module);
  }

  /**
   * This is the static route, with the same null check, for callers that hold a module instance
   * but no factory.
   */
  public static CampaignApiService proxyProvideCampaignApiService(CommonNetApiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCampaignApiService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
