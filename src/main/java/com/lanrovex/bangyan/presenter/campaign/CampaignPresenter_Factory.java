/*
 * Provides CampaignPresenter for dependency injection. The static create method keeps a view
 * provider, and every get call pulls a view from it and builds a new presenter, so each caller
 * gets its own instance.
 */
package com.lanrovex.bangyan.presenter.campaign;

import com.lanrovex.bangyan.presenter.iview.IMainView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignPresenter_Factory implements Factory<CampaignPresenter> {
  private final Provider<IMainView> rootViewProvider;

  public CampaignPresenter_Factory(Provider<IMainView> rootViewProvider) {  
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CampaignPresenter get() {  
    return new CampaignPresenter(rootViewProvider.get());
  }

  public static CampaignPresenter_Factory create(Provider<IMainView> rootViewProvider) {  
    return new CampaignPresenter_Factory(rootViewProvider);
  }
}
