package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.CampaignApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the service field of an existing CampaignModel. injectMembers asks the stored Provider for
 * a CampaignApiService on each call and hands it to the static injectMCampaignService, which
 * writes the package-private field directly. CampaignModel_Factory reuses that static method right
 * after constructing a model.
 */
public final class CampaignModel_MembersInjector implements MembersInjector<CampaignModel> {
  private final Provider<CampaignApiService> mCampaignServiceProvider;

  public CampaignModel_MembersInjector(Provider<CampaignApiService> mCampaignServiceProvider) {
    this.mCampaignServiceProvider = mCampaignServiceProvider;
  }

  public static MembersInjector<CampaignModel> create(
      Provider<CampaignApiService> mCampaignServiceProvider) {
    return new CampaignModel_MembersInjector(mCampaignServiceProvider);
  }

  @Override
  public void injectMembers(CampaignModel instance) {
    injectMCampaignService(instance, mCampaignServiceProvider.get());
  }

  public static void injectMCampaignService(
      CampaignModel instance, CampaignApiService mCampaignService) {
    instance.mCampaignService = mCampaignService;
  }
}
