/*
 * Provides CampaignDetailPresenter for dependency injection. The static create method keeps the
 * view provider, and every get call pulls a view from it and constructs a new presenter, so each
 * injection receives its own instance.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignDetailPresenter_Factory implements Factory<CampaignDetailPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CampaignDetailPresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CampaignDetailPresenter get() {  
    return new CampaignDetailPresenter(rootViewProvider.get());
  }

  public static CampaignDetailPresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new CampaignDetailPresenter_Factory(rootViewProvider);
  }
}
