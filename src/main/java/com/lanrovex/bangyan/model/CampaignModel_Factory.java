package com.lanrovex.bangyan.model;

import com.lanrovex.bangyan.net.CampaignApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces CampaignModel instances. Each get() builds a new model through the empty constructor,
 * then fills mCampaignService from the stored Provider using CampaignModel_MembersInjector's
 * static method. The returned model is therefore ready for requests without a call to inject().
 */
public final class CampaignModel_Factory implements Factory<CampaignModel> {
  private final Provider<CampaignApiService> mCampaignServiceProvider;

  public CampaignModel_Factory(Provider<CampaignApiService> mCampaignServiceProvider) {
    this.mCampaignServiceProvider = mCampaignServiceProvider;
  }

  @Override
  public CampaignModel get() {
    CampaignModel instance = newCampaignModel();
    CampaignModel_MembersInjector.injectMCampaignService(instance, mCampaignServiceProvider.get());
    return instance;
  }

  public static CampaignModel_Factory create(
      Provider<CampaignApiService> mCampaignServiceProvider) {
    return new CampaignModel_Factory(mCampaignServiceProvider);
  }

  public static CampaignModel newCampaignModel() {
    return new CampaignModel();
  }
}
